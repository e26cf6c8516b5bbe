/*
 * Checks that the periodic table grid holds all 118 elements, and that a tap on a cell opens that
 * element's page. The page must show the element's number, symbol, name, weight and picture. The
 * tap is sent as real down and up touch events at the cell's centre rather than performClick, so
 * it goes through the grid's own touch handling. The intent the grid starts is then fed to
 * ElementActivity, whose fields are read back.
 */
package com.dorrolia.liveearthcamers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrolia.liveearthcamers.PeriodicHelpers.ElementActivity;
import com.dorrolia.liveearthcamers.PeriodicHelpers.PeriodicActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PeriodicTableTest {

    static String text(ElementActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void anElementTapOpensItsPage() {
        PeriodicActivity table = Robolectric.buildActivity(PeriodicActivity.class).setup().get();
        RecyclerView grid = table.findViewById(R.id.recycler_view);
        // Idling lets posted adapter work run. measure and layout then give the cells positions,
        // which the touch events need.
        shadowOf(Looper.getMainLooper()).idle();
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 2000);
        assertEquals(118, grid.getAdapter().getItemCount());

        // Positions are zero-based, so atomic number 6 sits at position 5. The element5 drawable
        // checked below follows the same index.
        View carbon = grid.findViewHolderForAdapterPosition(5).itemView;
        float x = carbon.getLeft() + carbon.getWidth() / 2f;
        float y = carbon.getTop() + carbon.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event comes 50 ms after the down event at the same point, so the grid sees a
        // short tap, not a long press.
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        Intent open = shadowOf(table).getNextStartedActivity();
        assertEquals(ElementActivity.class.getName(), open.getComponent().getClassName());

        ElementActivity element = Robolectric.buildActivity(ElementActivity.class, open).setup().get();
        assertEquals("6", text(element, R.id.number));
        assertEquals("C", text(element, R.id.symbol));
        assertEquals("Carbon", text(element, R.id.name));
        assertEquals("12.011", text(element, R.id.weight));
        ImageView picture = element.findViewById(R.id.element_image);
        assertEquals(R.drawable.element5, shadowOf(picture.getDrawable()).getCreatedFromResId());
    }
}
