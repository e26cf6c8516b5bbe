package timezones;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/** The time zone ids of a list screen, one per row. */
public class TimeZoneAdapter extends ArrayAdapter<String> {
    public TimeZoneAdapter(Context context, int resource, int textViewResourceId, List<String> zones) {
        super(context, resource, textViewResourceId, zones);
    }
}
