/*
 * Callback receiving a tapped row's view and its adapter position.
 */
package com.dorrolia.liveearthcamers;

import android.view.View;

public interface ItemClickListener {
    void onPositionClicked(View view, int position);
}
