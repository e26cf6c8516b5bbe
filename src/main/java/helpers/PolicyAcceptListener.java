package helpers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dorrolia.liveearthcamers.Activities.DailyToolkitActivity;

/** Accepting the policy stores camerashare/allow, which lets later launches skip it, and opens the tool list. */
public class PolicyAcceptListener implements View.OnClickListener {
    public final Activity activity;

    public PolicyAcceptListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.getSharedPreferences("camerashare", Context.MODE_PRIVATE).edit().putBoolean("allow", true).apply();
        activity.startActivity(new Intent(activity, DailyToolkitActivity.class));
        activity.finish();
    }
}
