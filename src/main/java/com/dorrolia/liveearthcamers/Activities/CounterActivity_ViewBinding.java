/*
 * Binds CounterActivity's layout: it finds tvCount and the reset and count buttons under source,
 * and stores tvCount on the activity. Each button gets a DebouncingOnClickListener that calls its
 * handler. unbind undoes this once by clearing the target, the text field and both listeners, and
 * a second call throws.
 */
package com.dorrolia.liveearthcamers.Activities;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dorrolia.liveearthcamers.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class CounterActivity_ViewBinding implements Unbinder {
    private CounterActivity target;
    public View btnResetView;
    public View btnCountView;

    /**
     * findRequiredView throws IllegalStateException when one of the three ids is missing, so a
     * layout mismatch fails while binding.
     */
    public CounterActivity_ViewBinding(final CounterActivity target, View source) {
        this.target = target;
        View view = Utils.findRequiredView(source, R.id.tvCount, "field 'tvCount'");
        target.tvCount = Utils.castView(view, R.id.tvCount, "field 'tvCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnReset, "method 'btnResetOnClick'");
        this.btnResetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.btnResetOnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnCount, "method 'btnCountOnClick'");
        this.btnCountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.btnCountOnClick();
            }
        });
    }

    @Override
    public void unbind() {
        CounterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the rest makes any later unbind stop at the check above.
        this.target = null;
        target.tvCount = null;
        // Removing the listeners drops the anonymous classes' captured reference to the activity
        // held by these views.
        btnResetView.setOnClickListener(null);
        btnResetView = null;
        btnCountView.setOnClickListener(null);
        btnCountView = null;
    }
}
