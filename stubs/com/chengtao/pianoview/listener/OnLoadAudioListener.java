/*
 * Stand-in for PianoView's audio loading listener (com.github.ParadiseHell:PianoView, not served here).
 */
package com.chengtao.pianoview.listener;

public interface OnLoadAudioListener {
    void loadPianoAudioStart();

    void loadPianoAudioFinish();

    void loadPianoAudioError(Exception e);

    void loadPianoAudioProgress(int progress);
}
