/*
 * Stand-in for PianoView's song reader (com.github.ParadiseHell:PianoView, not served here). A song
 * file holds one note a line: "W" or "B" (white or black key), the group (octave, 0-6), the
 * position in the group and the pause in ms before the next note; "#" starts a comment.
 */
package com.chengtao.pianoview.utils;

import com.chengtao.pianoview.entity.AutoPlayEntity;
import com.chengtao.pianoview.entity.Piano;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class AutoPlayUtils {
    public static ArrayList<AutoPlayEntity> getAutoPlayEntityListByCustomConfigInputStream(InputStream in) throws IOException {
        ArrayList<AutoPlayEntity> notes = new ArrayList<>();
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
        for (String line; (line = reader.readLine()) != null; ) {
            line = line.replaceAll("#.*", "").trim();
            if (line.isEmpty()) {
                continue;
            }
            String[] f = line.split("\\s+");
            notes.add(new AutoPlayEntity(f[0].equals("B") ? Piano.PianoKeyType.BLACK : Piano.PianoKeyType.WHITE,
                    Integer.parseInt(f[1]), Integer.parseInt(f[2]), Long.parseLong(f[3])));
        }
        return notes;
    }
}
