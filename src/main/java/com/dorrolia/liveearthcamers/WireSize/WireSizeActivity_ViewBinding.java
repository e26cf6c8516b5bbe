/*
 * Looks up the view with id recyclerWireSize under the given root and assigns it to the activity's
 * field, failing through ButterKnife's required-view lookup if the view is absent or of another
 * type; unbind leaves the field as it is.
 */
package com.dorrolia.liveearthcamers.WireSize;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.dorrolia.liveearthcamers.R;

import butterknife.internal.Utils;

public class WireSizeActivity_ViewBinding implements Unbinder {
    public WireSizeActivity_ViewBinding(WireSizeActivity wireSizeActivity, View view) {
        wireSizeActivity.recyclerWireSize = Utils.castView(Utils.findRequiredView(view, R.id.recyclerWireSize, "field 'recyclerWireSize'"), R.id.recyclerWireSize, "field 'recyclerWireSize'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
