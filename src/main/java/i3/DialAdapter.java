/*
 * Binds one EmergencyDial per row: a "country (ISO code)" heading and three tappable number lines.
 * Each number is formatted through its own string resource. Its click listener is set again on
 * every bind, because holders are reused and the lambda captures the number of the current row.
 */
package i3;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrolia.liveearthcamers.Activities.EmergencyDialActivity;
import com.dorrolia.liveearthcamers.R;

import java.util.ArrayList;

import v3.EmergencyDial;

/** A country's ambulance, fire and police numbers; a tap on a number opens the dialler with it. */
public class DialAdapter extends RecyclerView.Adapter<DialAdapter.ViewHolder> {
    public final Context context;
    public final EmergencyDialActivity activity;
    /**
     * A public, replaceable list; the row count always follows its current size.
     */
    public ArrayList<EmergencyDial> items;

    public DialAdapter(Context context, EmergencyDialActivity activity, ArrayList<EmergencyDial> items) {
        this.context = context;
        this.activity = activity;
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_emergency_dial, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        EmergencyDial dial = items.get(position);
        // For example, country "France" with isoCode "FR" shows "France (FR)".
        holder.tvCountry.setText(dial.country + " (" + dial.isoCode + ")");
        bindNumber(holder.tvAmbulance, R.string.dial_ambulance, dial.ambulance);
        bindNumber(holder.tvFire, R.string.dial_fire, dial.fire);
        bindNumber(holder.tvPolice, R.string.dial_police, dial.police);
    }

    /**
     * The label resource must accept the number as its format argument; getString(label, number)
     * fills it in.
     */
    private void bindNumber(TextView view, int label, String number) {
        view.setText(context.getString(label, number));
        // ACTION_DIAL only puts the number into the dialler, and the user still has to place the
        // call. The "tel:" prefix turns the plain number string into the URI it expects.
        view.setOnClickListener(v -> activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number))));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holds the four text views, looked up once when a row is inflated and reused on later binds.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView tvCountry;
        public final TextView tvAmbulance;
        public final TextView tvFire;
        public final TextView tvPolice;

        public ViewHolder(View view) {
            super(view);
            tvCountry = view.findViewById(R.id.tvCountry);
            tvAmbulance = view.findViewById(R.id.tvAmbulance);
            tvFire = view.findViewById(R.id.tvFire);
            tvPolice = view.findViewById(R.id.tvPolice);
        }
    }
}
