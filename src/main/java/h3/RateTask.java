package h3;

import android.view.View;

import com.dorrolia.liveearthcamers.Activities.CurrencyConverterActivity;
import com.posadskiy.currencyconverter.exception.CurrencyConverterException;

/**
 * Asks the converter library for the rate of the chosen pair (a network call, so off the main
 * thread) and shows the amount converted, or the library's error, then enables the button again.
 */
public class RateTask implements Runnable {
    public final CurrencyConverterActivity activity;
    public final float amount;
    public final View button;

    public RateTask(CurrencyConverterActivity activity, float amount, View button) {
        this.activity = activity;
        this.amount = amount;
        this.button = button;
    }

    @Override
    public void run() {
        String result;
        try {
            double rate = activity.converter.rate(activity.fromCurrency, activity.toCurrency);
            result = String.format("%.2f %s", amount * rate, activity.toCurrency.name());
        } catch (CurrencyConverterException e) {
            result = e.getMessage();
        }
        String shown = result;
        activity.runOnUiThread(() -> {
            activity.toText.setText(shown);
            button.setEnabled(true);
        });
    }
}
