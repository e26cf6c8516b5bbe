/*
 * Stand-in for SpeedView (com.github.anastr:speedviewlib), which is not served here: a gauge
 * from 0 to 100 (km/h) whose needle and figure show the speed last given to speedTo, without
 * the library's animation.
 */
package com.github.anastr.speedviewlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class SpeedView extends View {
    private static final float MAX_SPEED = 100f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arc = new RectF();
    private float speed;

    public SpeedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void speedTo(float speed) {
        this.speed = Math.max(0f, Math.min(speed, MAX_SPEED));
        invalidate();
    }

    public float getSpeed() {
        return speed;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy) * 0.9f;
        arc.set(cx - r, cy - r, cx + r, cy + r);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(r / 10);
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(arc, 135, 270, false, paint);
        paint.setColor(Color.rgb(0, 150, 136));
        canvas.drawArc(arc, 135, 270 * speed / MAX_SPEED, false, paint);
        double angle = Math.toRadians(135 + 270 * speed / MAX_SPEED);
        paint.setColor(Color.RED);
        canvas.drawLine(cx, cy, cx + (float) (r * 0.8 * Math.cos(angle)), cy + (float) (r * 0.8 * Math.sin(angle)), paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.BLACK);
        paint.setTextSize(r / 4);
        // Only the figure is drawn, whereas the library's gauge also writes its unit text beside
        // it, km/h by default.
        canvas.drawText(String.valueOf((int) speed), cx, cy + r * 0.6f, paint);
    }
}
