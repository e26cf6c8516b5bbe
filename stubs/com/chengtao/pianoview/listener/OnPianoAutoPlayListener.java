/*
 * Stand-in for PianoView's auto-play listener (com.github.ParadiseHell:PianoView, not served here).
 */
package com.chengtao.pianoview.listener;

public interface OnPianoAutoPlayListener {
    void onPianoAutoPlayStart();

    void onPianoAutoPlayEnd();
}
