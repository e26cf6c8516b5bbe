package timezones;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/** A tap on a time zone shows the current time there. */
public class TimeZoneClickListener implements AdapterView.OnItemClickListener {
    public final Activity activity;
    public final ArrayList<String> zones;

    public TimeZoneClickListener(Activity activity, ArrayList<String> zones) {
        this.activity = activity;
        this.zones = zones;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String zone = zones.get(position);
        Toast.makeText(activity, zone + "\n" + currentTime(zone), Toast.LENGTH_LONG).show();
    }

    /** The weekday and time of day now in the given zone, e.g. "Mon 14:05". */
    public static String currentTime(String zoneId) {
        SimpleDateFormat format = new SimpleDateFormat("EEE HH:mm", Locale.getDefault());
        format.setTimeZone(TimeZone.getTimeZone(zoneId));
        return format.format(new Date());
    }
}
