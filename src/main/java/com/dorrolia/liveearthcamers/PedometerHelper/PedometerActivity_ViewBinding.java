package com.dorrolia.liveearthcamers.PedometerHelper;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.dorrolia.liveearthcamers.R;

import e2.b_2;
import e2.c_2;

public class PedometerActivity_ViewBinding implements Unbinder {
    public View ivStartStopView;

    /**
     * The view is looked up once and used both for the ivStartStop field and as the click target.
     * ivStartStopView keeps a reference to it.
     */
    public PedometerActivity_ViewBinding(PedometerActivity pedometerActivity, View view) {
        View findRequiredView = c_2.b(view, R.id.ivStartStop, "field 'ivStartStop' and method 'ivStartStopOnClick'");
        pedometerActivity.ivStartStop = c_2.a(findRequiredView, R.id.ivStartStop, "field 'ivStartStop'", ImageView.class);
        ivStartStopView = findRequiredView;
        // Every tap on ivStartStop goes to the activity's ivStartStopOnClick, which toggles
        // counting.
        findRequiredView.setOnClickListener(new b_2() {
            @Override
            public void a(View view) {
                pedometerActivity.ivStartStopOnClick(view);
            }
        });
    }
}
