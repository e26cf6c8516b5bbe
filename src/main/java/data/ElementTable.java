/*
 * Loads the bundled elements.csv once, at construction, into a list of PeriodicElement values kept
 * in file order.
 */
package data;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import elements.PeriodicElement;

/** The element source of the periodic table: the 118 elements of the asset elements.csv, in order. */
public class ElementTable {
    public final List<PeriodicElement> elements = new ArrayList<>();

    public ElementTable(Context context) {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open("elements.csv"), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Fields map to number, symbol, name and weight in that order; a line with fewer
                // than four comma-separated fields throws, and no header line is skipped.
                String[] f = line.split(",");
                elements.add(new PeriodicElement(f[0], f[1], f[2], f[3]));
            }
        } catch (IOException e) {
            // A read failure becomes unchecked, so construction fails rather than leaving a
            // partial list.
            throw new IllegalStateException("elements.csv", e);
        }
    }
}
