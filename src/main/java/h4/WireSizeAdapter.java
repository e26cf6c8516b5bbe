/*
 * Fills a fixed 44-row list with no backing data: each row's gauge, diameter and area are computed
 * from its position when it is bound.
 */
package h4;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrolia.liveearthcamers.R;

import java.util.Locale;

/**
 * The AWG wire-size table, gauges 0000 to 40: diameter (0.127 mm × 92^((36 − n) / 39)) and
 * cross-section area of each.
 */
public class WireSizeAdapter extends RecyclerView.Adapter<WireSizeAdapter.Row> {
    public final Context context;

    public WireSizeAdapter(Context context) {
        this.context = context;
    }

    public static class Row extends RecyclerView.ViewHolder {
        /**
         * Looked up once per inflated row and reused each time the holder is rebound.
         */
        final TextView gauge, diameter, area;

        Row(View view) {
            super(view);
            gauge = view.findViewById(R.id.tvGauge);
            diameter = view.findViewById(R.id.tvDiameter);
            area = view.findViewById(R.id.tvArea);
        }
    }

    @NonNull
    @Override
    public Row onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Row(LayoutInflater.from(context).inflate(R.layout.item_wire_size, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Row row, int position) {
        // Positions 0 to 43 map to formula numbers −3 to 40, where −3 is 0000, −2 is 000 and −1 is
        // 00.
        int n = position - 3;
        // Position 0 gives n = −3, an exponent of 39/39 = 1, and 0.127 × 92 = 11.684 mm; gauge 36
        // gives exponent 0, so exactly 0.127 mm.
        double mm = 0.127 * Math.pow(92, (36 - n) / 39.0);
        // Below zero, the label keeps 1 − n zeros: n = −3 keeps "0000", n = −1 keeps "00".
        row.gauge.setText(n < 0 ? "0000".substring(0, 1 - n) + " AWG" : n + " AWG");
        // Locale.US keeps the decimal point fixed; 11.684 mm becomes 0.4600 in.
        row.diameter.setText(String.format(Locale.US, "%.3f mm (%.4f in)", mm, mm / 25.4));
        // Area of the circle, πd²/4: 11.684 mm gives about 107.219 mm².
        row.area.setText(String.format(Locale.US, "%.3f mm²", Math.PI / 4 * mm * mm));
    }

    @Override
    public int getItemCount() {
        // The 44 rows are gauges −3 through 40 inclusive.
        return 44;
    }
}
