/*
 * Shows saved image entries in a RecyclerView by binding each HistoryItem's path, title and
 * modification time to an item_history row. Tapping a row starts ViewImageActivity with that
 * item's path and the type "qr".
 */
package adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrolia.liveearthcamers.Activities.ViewImageActivity;
import com.dorrolia.liveearthcamers.R;

import java.util.List;

import models.HistoryItem;

/** The saved QR images: picture, name and date; a tap opens the image viewer on that file. */
public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ItemHolder> {
    public final Context context;
    public List<HistoryItem> items;

    public HistoryAdapter(Context context, List<HistoryItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_history, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        HistoryItem item = items.get(position);
        // The stored path string is parsed as a Uri and handed to the ImageView, which decodes it.
        holder.image.setImageURI(Uri.parse(item.path));
        holder.title.setText(item.title);
        // getDateFormat gives the device's short date format for this context, so only the day of
        // lastModified is shown, without the time.
        holder.date.setText(DateFormat.getDateFormat(context).format(item.lastModified));
        // The listener captures this row's item, so each rebind replaces it with a listener for
        // the item now at that position.
        holder.itemView.setOnClickListener(v -> context.startActivity(
                new Intent(context, ViewImageActivity.class).putExtra("path", item.path).putExtra("type", "qr")));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView title;
        public final TextView date;

        public ItemHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.ivHistoryImage);
            title = itemView.findViewById(R.id.tvHistoryTitle);
            date = itemView.findViewById(R.id.tvHistoryDate);
        }
    }
}
