/*
 * Stand-in for PianoView's auto-play note (com.github.ParadiseHell:PianoView, not served here):
 * a key and the pause before the next one.
 */
package com.chengtao.pianoview.entity;

public class AutoPlayEntity {
    private final Piano.PianoKeyType type;
    private final int group;
    private final int position;
    private final long currentBreakTime;

    public AutoPlayEntity(Piano.PianoKeyType type, int group, int position, long currentBreakTime) {
        this.type = type;
        this.group = group;
        this.position = position;
        this.currentBreakTime = currentBreakTime;
    }

    public Piano.PianoKeyType getType() {
        return type;
    }

    public int getGroup() {
        return group;
    }

    public int getPosition() {
        return position;
    }

    public long getCurrentBreakTime() {
        return currentBreakTime;
    }
}
