/*
 * Draws a vertical millimetre ruler and a red marker that follows the finger, and reports the
 * marker's millimetre index to an OnItemChangedListener. Pixels per millimetre are fixed in the
 * constructor, and every drawing and touch conversion goes through that one value.
 */
package com.dorrolia.liveearthcamers.RulerHelper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Locale;

/**
 * A ruler down the screen's edge, one line a millimetre (at the "dpmm" calibration the protractor
 * saves, else the display's ydpi), with a marker line the user drags to read a length.
 */
public class HeightView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float pxPerMm;
    private int currentLineIndex;
    private OnItemChangedListener listener;

    public HeightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With no saved "dpmm", ydpi / 25.4 gives pixels per millimetre; a ydpi of 254 gives 10.
        pxPerMm = PreferenceManager.getDefaultSharedPreferences(context)
                .getFloat("dpmm", getResources().getDisplayMetrics().ydpi / 25.4f);
        setBackgroundColor(Color.rgb(255, 236, 179));
    }

    /** Puts the marker on the line index millimetres from the top. */
    public void setCurrentLineIndex(int index) {
        // Negative indexes clamp to 0. The listener is called on every set, even when the index
        // has not changed.
        currentLineIndex = Math.max(0, index);
        invalidate();
        if (listener != null) {
            listener.onItemChanged(currentLineIndex);
        }
    }

    public int getCurrentLineIndex() {
        return currentLineIndex;
    }

    public void setOnItemChangedListener(OnItemChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(2);
        paint.setTextSize(3 * pxPerMm);
        for (int mm = 0; mm * pxPerMm <= getHeight(); mm++) {
            float y = mm * pxPerMm;
            // Ticks are 6 mm long at each centimetre, 4 mm at each half centimetre and 2.5 mm
            // otherwise, and the centimetre numbers sit to their right, with 0 left out.
            canvas.drawLine(0, y, (mm % 10 == 0 ? 6 : mm % 5 == 0 ? 4 : 2.5f) * pxPerMm, y, paint);
            if (mm % 10 == 0 && mm > 0) {
                canvas.drawText(String.valueOf(mm / 10), 7 * pxPerMm, y + pxPerMm, paint);
            }
        }
        float marker = currentLineIndex * pxPerMm;
        paint.setColor(Color.RED);
        canvas.drawLine(0, marker, getWidth(), marker, paint);
        paint.setTextSize(6 * pxPerMm);
        // The index counts millimetres, so 37 reads "3.7 cm"; Locale.US keeps the decimal
        // separator a dot.
        canvas.drawText(String.format(Locale.US, "%.1f cm", currentLineIndex / 10f), getWidth() / 2f, marker + 7 * pxPerMm, paint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch event, whether down, move or up, moves the marker to the nearest line: at 10
        // px/mm a touch at y = 125 gives 12.5, which rounds up to 13.
        setCurrentLineIndex(Math.round(event.getY() / pxPerMm));
        return true;
    }

    /** Hears the marker move to another line. */
    public interface OnItemChangedListener {
        /**
         * The empty default body means a listener needs to override nothing.
         */
        default void onItemChanged(int index) {
        }
    }
}
