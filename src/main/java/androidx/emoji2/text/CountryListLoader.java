/*
 * Collects the countries whose currency code matches a Currency constant of the converter library,
 * sorts them by display name and then fills the activity's rvCountry with a CountryAdapter. All of
 * that work happens in run(), so the caller chooses the thread. Only the view update is posted to
 * the UI thread.
 */
package androidx.emoji2.text;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrolia.liveearthcamers.Activities.SelectCountryActivity;
import com.posadskiy.currencyconverter.enums.Currency;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import v3.Country;

/**
 * Builds the currency picker's list (an own class of the app, filed in this package): every
 * country whose currency the converter library knows, by name. A tapped row is the picker's
 * result ("selected_country").
 */
public class CountryListLoader implements Runnable {
    public final SelectCountryActivity activity;

    public CountryListLoader(SelectCountryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // A country is kept only when its ISO currency code equals the name of one of these
        // constants.
        Set<String> known = new HashSet<>();
        for (Currency currency : Currency.values()) {
            known.add(currency.name());
        }
        List<Country> countries = new ArrayList<>();
        for (String iso : Locale.getISOCountries()) {
            // A locale with an empty language and only the region code is enough for
            // Currency.getInstance to find that region's currency.
            Locale locale = new Locale("", iso);
            java.util.Currency currency;
            try {
                currency = java.util.Currency.getInstance(locale);
            } catch (IllegalArgumentException e) {
                // getInstance throws for a region it does not support; that region is skipped and
                // the loop goes on.
                continue;
            }
            // getInstance returns null for a region that has no currency, so the null check drops
            // those regions too.
            if (currency != null && known.contains(currency.getCurrencyCode())) {
                countries.add(new Country(locale.getDisplayCountry(), currency.getCurrencyCode()));
            }
        }
        // String.compareTo orders by character code, so the sort is case-sensitive and not
        // locale-aware.
        Collections.sort(countries, (a, b) -> a.name.compareTo(b.name));
        activity.runOnUiThread(() -> {
            activity.rvCountry.setLayoutManager(new LinearLayoutManager(activity));
            activity.rvCountry.setAdapter(new CountryAdapter(activity, countries));
        });
    }

    static class CountryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final Activity activity;
        final List<Country> countries;

        CountryAdapter(Activity activity, List<Country> countries) {
            this.activity = activity;
            this.countries = countries;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(activity).inflate(android.R.layout.simple_list_item_1, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Country country = countries.get(position);
            ((TextView) holder.itemView).setText(country.name + " (" + country.code + ")");
            holder.itemView.setOnClickListener(view -> {
                // The tapped Country is returned as the result and the picker closes, so the
                // caller reads it under "selected_country".
                activity.setResult(Activity.RESULT_OK, new Intent().putExtra("selected_country", country));
                activity.finish();
            });
        }

        @Override
        public int getItemCount() {
            return countries.size();
        }
    }
}
