/*
 * Shows a list of strings in a RecyclerView as item_fact rows, each numbered from 1 by its
 * position.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrolia.liveearthcamers.R;

import java.util.ArrayList;

/** One numbered row per travel fact. */
public class FactsAdapter extends RecyclerView.Adapter<FactsAdapter.ViewHolder> {
    public final Context context;
    public final ArrayList<String> facts;

    public FactsAdapter(Context context, ArrayList<String> facts) {
        this.context = context;
        // The list is stored as given, not copied, so later changes to it show only after the
        // adapter is notified.
        this.facts = facts;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_fact, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Positions start at 0, so the shown number is position plus one: the fact at position 2
        // reads "3. " followed by its text.
        holder.tvFact.setText((position + 1) + ". " + facts.get(position));
    }

    @Override
    public int getItemCount() {
        return facts.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView tvFact;

        public ViewHolder(View view) {
            super(view);
            tvFact = view.findViewById(R.id.tvFact);
        }
    }
}
