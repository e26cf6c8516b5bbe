/*
 * Assigns AddNoteActivity's toolbar, two text fields and save label from its views, and wires the
 * save, delete and share controls to the activity's click handlers. unbind() undoes all of it. The
 * two-argument constructor does the work, and the one-argument form searches the activity's
 * window. Every lookup is required, so the layout must already be set and hold every id, or
 * construction fails.
 */
package com.dorrolia.liveearthcamers.Activities;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorrolia.liveearthcamers.R;

public class AddNoteActivity_ViewBinding implements Unbinder {
    private AddNoteActivity target;

    private View ivDeleteView;

    private View ivShareView;

    private View tvSaveView;

    @UiThread
    public AddNoteActivity_ViewBinding(AddNoteActivity target) {
        // The decor view is the root of the window, so every id in the content layout can be found
        // under it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddNoteActivity_ViewBinding(final AddNoteActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.etDomain = Utils.findRequiredViewAsType(source, R.id.et_domain, "field 'etDomain'", EditText.class);
        target.etNote = Utils.findRequiredViewAsType(source, R.id.et_note, "field 'etNote'", EditText.class);
        // One lookup serves both the tvSave field and its click method, so the same view is cast
        // to TextView and also kept for unbinding.
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'tvSaveOnClick'");
        target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
        tvSaveView = view;
        // DebouncingOnClickListener ignores clicks that follow too closely after one it has
        // handled, so a quick double tap runs tvSaveOnClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tvSaveOnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_delete, "method 'ivDeleteOnClick'");
        ivDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ivDeleteOnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_share, "method 'ivShareOnClick'");
        ivShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ivShareOnClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddNoteActivity target = this.target;
        // target is cleared before anything else, so a second unbind() call fails at this check
        // instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.etDomain = null;
        target.etNote = null;
        target.tvSave = null;

        // Listeners are removed from the kept views so they no longer call into the activity.
        tvSaveView.setOnClickListener(null);
        tvSaveView = null;
        ivDeleteView.setOnClickListener(null);
        ivDeleteView = null;
        ivShareView.setOnClickListener(null);
        ivShareView = null;
    }
}
