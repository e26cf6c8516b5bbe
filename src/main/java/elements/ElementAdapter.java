/*
 * Binds a list of PeriodicElement values to recycled grid cells: the RecyclerView asks for the
 * count, inflates cells through onCreateViewHolder and fills them by position through
 * onBindViewHolder.
 */
package elements;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrolia.liveearthcamers.R;

import java.util.ArrayList;

/** The periodic table grid: one cell with the atomic number and symbol per element. */
public class ElementAdapter extends RecyclerView.Adapter<ElementAdapter.ViewHolder> {
    /**
     * Held by reference, not copied, so changes the caller makes to the list show up once the
     * adapter is notified.
     */
    public final ArrayList<PeriodicElement> elements;

    public ElementAdapter(ArrayList<PeriodicElement> elements) {
        this.elements = elements;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the cell itself; passing the parent
        // still applies the layout's parameters.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_element, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PeriodicElement element = elements.get(position);
        holder.number.setText(element.getNumber());
        holder.symbol.setText(element.getSymbol());
    }

    @Override
    public int getItemCount() {
        return elements.size();
    }

    /**
     * Finds the two text views once per cell so rebinding does not search the view tree again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView number;
        public final TextView symbol;

        public ViewHolder(View view) {
            super(view);
            number = view.findViewById(R.id.number);
            symbol = view.findViewById(R.id.symbol);
        }
    }
}
