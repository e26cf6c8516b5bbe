/*
 * Fills SizesActivity.ivSize from the given root view by looking up the required ivSize id and
 * casting it to PhotoView. unbind does nothing, so the field keeps its view afterwards.
 */
package com.dorrolia.liveearthcamers.Activities;

import android.view.View;

import butterknife.Unbinder;

import com.dorrolia.liveearthcamers.R;
import com.github.chrisbanes.photoview.PhotoView;

import butterknife.internal.Utils;

public class SizesActivity_ViewBinding implements Unbinder {
    /**
     * If the id is missing, ButterKnife throws with a message naming field 'ivSize'.
     */
    public SizesActivity_ViewBinding(SizesActivity activity, View view) {
        activity.ivSize = Utils.castView(
                Utils.findRequiredView(view, R.id.ivSize, "field 'ivSize'"),
                R.id.ivSize,
                "field 'ivSize'",
                PhotoView.class
        );
    }

    @Override
    public void unbind() {
    }
}
