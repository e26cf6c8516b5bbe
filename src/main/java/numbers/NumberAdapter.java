/*
 * Fills a RecyclerView with a fixed list of number types taken from the static TYPES table. The
 * item count is the table's length. Each row is inflated from item_number, and binding copies that
 * row's name and description into its two text views. The table is the adapter's only data, so
 * adding an entry adds a row with no other change.
 */
package numbers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrolia.liveearthcamers.R;

/** The number types screen's list: one row per type of number, its name over what it is. */
public class NumberAdapter extends RecyclerView.Adapter<NumberAdapter.ViewHolder> {
    /**
     * Each entry is {name, description}, and list position i shows TYPES[i], so the order here is
     * the display order. onBindViewHolder reads indices 0 and 1, so every entry needs at least two
     * strings.
     */
    public static final String[][] TYPES = {
            {"Natural numbers", "The counting numbers: 1, 2, 3, 4, ..."},
            {"Whole numbers", "The natural numbers and zero: 0, 1, 2, 3, ..."},
            {"Integers", "Whole numbers and their negatives: ..., -2, -1, 0, 1, 2, ..."},
            {"Even numbers", "Integers divisible by 2: ..., -2, 0, 2, 4, ..."},
            {"Odd numbers", "Integers not divisible by 2: ..., -1, 1, 3, 5, ..."},
            {"Prime numbers", "Natural numbers above 1 divisible only by 1 and themselves: 2, 3, 5, 7, 11, ..."},
            {"Composite numbers", "Natural numbers above 1 that are not prime: 4, 6, 8, 9, 10, ..."},
            {"Rational numbers", "Numbers that are a ratio p/q of integers, q not 0: 1/2, -3, 0.75, ..."},
            {"Irrational numbers", "Real numbers that are not rational: \u221a2, \u03c0, e, ..."},
            {"Real numbers", "All rational and irrational numbers: every point on the number line."},
            {"Imaginary numbers", "Real multiples of i, where i\u00b2 = -1: 2i, -i, ..."},
            {"Complex numbers", "Numbers a + bi with a and b real: 3 + 2i, ..."},
    };

    public final Context context;

    public NumberAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; passing parent
        // still lets the row's layout params resolve against the list.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_number, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // For example, position 5 shows "Prime numbers" above its description.
        holder.tvNumberName.setText(TYPES[position][0]);
        holder.tvNumberInfo.setText(TYPES[position][1]);
    }

    @Override
    public int getItemCount() {
        return TYPES.length;
    }

    /**
     * Looks up the two text views once per row, so binding a recycled row only sets text.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView tvNumberName;
        public final TextView tvNumberInfo;

        public ViewHolder(View view) {
            super(view);
            tvNumberName = view.findViewById(R.id.tvNumberName);
            tvNumberInfo = view.findViewById(R.id.tvNumberInfo);
        }
    }
}
