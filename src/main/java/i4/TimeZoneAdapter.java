/*
 * Shows one string per row in a single text view. Each string comes preformatted, holding the
 * zone's lines, so the adapter does no time work of its own and a new list only needs a field swap
 * and a notify.
 */
package i4;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrolia.liveearthcamers.R;

import java.util.ArrayList;

/** World-time rows: each entry is a zone's name, id and UTC offset on three lines. */
public class TimeZoneAdapter extends RecyclerView.Adapter<TimeZoneAdapter.ViewHolder> {
    public final Context context;
    /**
     * Public and replaceable; the row count is read from its current size each time.
     */
    public ArrayList<String> items;

    public TimeZoneAdapter(Context context, ArrayList<String> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_world_time, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The string is shown as given, including any line breaks it holds.
        holder.tvTimeZone.setText(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Caches the row's one text view, so a rebind skips the lookup.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView tvTimeZone;

        public ViewHolder(View view) {
            super(view);
            tvTimeZone = view.findViewById(R.id.tvTimeZone);
        }
    }
}
