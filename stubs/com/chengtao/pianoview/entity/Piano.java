/*
 * Stand-in for PianoView's key types (com.github.ParadiseHell:PianoView, not served here).
 */
package com.chengtao.pianoview.entity;

public class Piano {
    public enum PianoKeyType { WHITE, BLACK }

    /** The white key's note; a black key carries the note of the white key on its left. */
    public enum PianoVoice { DO, RE, MI, FA, SO, LA, SI }
}
