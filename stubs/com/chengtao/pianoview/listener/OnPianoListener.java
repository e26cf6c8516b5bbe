/*
 * Stand-in for PianoView's key listener (com.github.ParadiseHell:PianoView, not served here).
 */
package com.chengtao.pianoview.listener;

import com.chengtao.pianoview.entity.Piano;

public interface OnPianoListener {
    /** The keys have been laid out. */
    void onPianoInitFinish();

    void onPianoClick(Piano.PianoKeyType type, Piano.PianoVoice voice, int group, int positionOfGroup);
}
