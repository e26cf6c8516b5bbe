/*
 * Reads the distance, mileage and fuel-price fields as doubles. Only when all three parse does it
 * ask the screen's fuel calculator for the fuel needed and its cost, write both into the result
 * labels and hand the raw price and mileage text back to be remembered.
 */
package helpers;

import android.view.View;
import android.widget.EditText;

import com.dorrolia.liveearthcamers.Activities.FuelCalculatorActivity;
import com.dorrolia.liveearthcamers.R;

import h3.TextFieldValidator;

import java.util.Locale;

/**
 * Calculate on the fuel cost screen: fills the fuel and cost labels from the three fields and
 * remembers the price and mileage. A field left empty or not holding a number gets an error.
 */
public class CalculateClickListener implements View.OnClickListener {
    public final FuelCalculatorActivity activity;

    public CalculateClickListener(FuelCalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // All three fields are read before the null check, so every bad field shows its own error
        // in one tap.
        Double distance = read(activity.distanceInput);
        Double mileage = read(activity.mileageInput);
        Double price = read(activity.fuelPriceInput);
        if (distance == null || mileage == null || price == null) {
            return;
        }
        // Cost is worked from the computed fuel amount, so the two results always match each
        // other.
        double fuel = activity.fuelCalculator.fuelNeeded(distance, mileage);
        double cost = activity.fuelCalculator.cost(fuel, price);
        // Results are formatted in the device locale with two decimals, while input is parsed with
        // a dot as the decimal separator.
        activity.fuelNeededLabel.setText(activity.getString(R.string.str_total_fuel_needed, String.format(Locale.getDefault(), "%.2f", fuel)));
        activity.totalCostLabel.setText(activity.getString(R.string.str_total_fuel_price, String.format(Locale.getDefault(), "%.2f", cost)));
        // The raw field text is stored, not the parsed number, so the user's own formatting comes
        // back.
        activity.fuelCalculator.remember(activity.fuelPriceInput.getText().toString(), activity.mileageInput.getText().toString());
    }

    /**
     * Returns null after setting an error on the field, so callers only have to check for null.
     */
    private static Double read(EditText field) {
        if (TextFieldValidator.isEmpty(field)) {
            field.setError("Enter a value");
            return null;
        }
        try {
            // Double.parseDouble ignores the locale, so "1,5" fails here and gets the number
            // error.
            return Double.parseDouble(field.getText().toString());
        } catch (NumberFormatException e) {
            field.setError("Enter a number");
            return null;
        }
    }
}
