package util;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * The fuel cost screen's arithmetic. It remembers the last fuel price and mileage in the default
 * preferences, under the keys the screen reads them back from.
 */
public class FuelCalculator {
    public final Context context;

    public FuelCalculator(Context context) {
        this.context = context;
    }

    /** Fuel for a trip: distance over mileage (distance per unit of fuel). */
    public double fuelNeeded(double distance, double mileage) {
        return distance / mileage;
    }

    public double cost(double fuel, double price) {
        return fuel * price;
    }

    public void remember(String fuelPrice, String mileage) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("pref_key_fuel_price", fuelPrice)
                .putString("pref_key_mileage", mileage)
                .apply();
    }
}
