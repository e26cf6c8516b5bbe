/*
 * Draws a millimetre scale along the bottom edge and a half-circle protractor centred 8 mm above
 * it, with every size taken from pxPerMm. With one finger, angle follows the finger's direction
 * from the centre. With two fingers, pxPerMm scales by the change in their horizontal distance,
 * and the new value is stored under "dpmm" when one of them lifts. Every touch event redraws the
 * view.
 */
package views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.Locale;

/**
 * A protractor above a millimetre scale. Dragging one finger turns the arm (its knob knobRadius px
 * across) and shows the angle. Pinching stretches the scale until it matches a real ruler; the
 * pixels per millimetre are then saved as "dpmm", which the protractor and the ruler read.
 */
public class RulerView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float knobRadius;
    private final SharedPreferences prefs;
    /**
     * Pixels per millimetre; every length in onDraw is a multiple of it, so a pinch rescales the
     * whole drawing.
     */
    private float pxPerMm;
    private float angle = 45f;
    /**
     * The fingers' horizontal distance at the previous event. 0 means no pinch is under way, so
     * the first two-finger event only records a span.
     */
    private float pinchSpan;

    public RulerView(Context context, float pxPerMm, double knobRadius, SharedPreferences prefs) {
        super(context);
        this.pxPerMm = pxPerMm;
        this.knobRadius = (float) knobRadius;
        this.prefs = prefs;
        setBackgroundColor(Color.WHITE);
    }

    private float centreX() {
        return getWidth() / 2f;
    }

    private float centreY() {
        // 8 mm above the bottom clears the scale's ticks, which reach up to 4 mm, and its labels,
        // drawn 5 mm up.
        return getHeight() - 8 * pxPerMm;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = centreX(), cy = centreY();
        // Fits the half circle into the smaller of half the width and the height above the centre,
        // then subtracts knobRadius.
        float radius = Math.min(cx, cy) - knobRadius;
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(2);
        paint.setTextSize(3 * pxPerMm);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int mm = 0; mm * pxPerMm <= getWidth(); mm++) {
            float x = mm * pxPerMm;
            // Ticks are 4 mm at each centimetre, 3 mm at each half centimetre and 2 mm otherwise.
            // Labels are in centimetres, so mm 30 is labelled "3".
            float tick = (mm % 10 == 0 ? 4 : mm % 5 == 0 ? 3 : 2) * pxPerMm;
            canvas.drawLine(x, getHeight(), x, getHeight() - tick, paint);
            if (mm % 10 == 0 && mm > 0) {
                canvas.drawText(String.valueOf(mm / 10), x, getHeight() - 5 * pxPerMm, paint);
            }
        }
        for (int degree = 0; degree <= 180; degree++) {
            double rad = Math.toRadians(degree);
            // Degree ticks are 3 mm every 10° and 1.5 mm otherwise. y is subtracted because screen
            // y grows downward, which puts 90° straight up.
            float inner = radius - (degree % 10 == 0 ? 3 : 1.5f) * pxPerMm;
            canvas.drawLine(cx + (float) Math.cos(rad) * inner, cy - (float) Math.sin(rad) * inner,
                    cx + (float) Math.cos(rad) * radius, cy - (float) Math.sin(rad) * radius, paint);
            if (degree % 30 == 0) {
                float label = inner - 3 * pxPerMm;
                canvas.drawText(String.valueOf(degree), cx + (float) Math.cos(rad) * label, cy - (float) Math.sin(rad) * label, paint);
            }
        }
        canvas.drawLine(cx, cy, cx + radius, cy, paint);
        double arm = Math.toRadians(angle);
        float knobX = cx + (float) Math.cos(arm) * radius, knobY = cy - (float) Math.sin(arm) * radius;
        paint.setColor(Color.RED);
        canvas.drawLine(cx, cy, knobX, knobY, paint);
        canvas.drawCircle(knobX, knobY, knobRadius / 2, paint);
        paint.setTextSize(6 * pxPerMm);
        // The angle readout sits a third of the radius above the centre, inside the arc.
        canvas.drawText(String.format(Locale.US, "%.0f°", angle), cx, cy - radius / 3, paint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getPointerCount() >= 2) {
            // Only the horizontal distance counts, the same axis as the scale being matched to a
            // ruler.
            float span = Math.abs(event.getX(0) - event.getX(1));
            if (event.getActionMasked() == MotionEvent.ACTION_MOVE && pinchSpan > 0 && span > 0) {
                // Fingers moving from 200 px apart to 220 px apart scale pxPerMm by 1.1, for
                // example from 10 to 11.
                pxPerMm *= span / pinchSpan;
            } else if (event.getActionMasked() == MotionEvent.ACTION_POINTER_UP) {
                // The value is saved only when a pinch finger lifts, not on each move.
                prefs.edit().putFloat("dpmm", pxPerMm).apply();
            }
            pinchSpan = span;
        } else {
            pinchSpan = 0;
            // y is flipped so that 0° points right and 90° points straight up from the centre.
            double degrees = Math.toDegrees(Math.atan2(centreY() - event.getY(), event.getX() - centreX()));
            // Below the centre the angle is negative: under -90° it snaps to 180 and the rest
            // clamps to 0, so the arm stays on the half circle.
            angle = (float) Math.max(0, Math.min(180, degrees < -90 ? 180 : degrees));
        }
        invalidate();
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }
}
