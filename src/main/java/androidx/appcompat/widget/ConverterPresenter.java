package androidx.appcompat.widget;

import com.dorrolia.liveearthcamers.Activities.ConverterActivity;

import java.math.BigDecimal;
import java.math.MathContext;

import v3.Unit;

/**
 * The converter screen's presenter (an own class of the app, filed in this package): converts the
 * typed value from one unit to another and shows the result in the screen's tvResult.
 */
public class ConverterPresenter {
    public final ConverterActivity view;

    public ConverterPresenter(ConverterActivity view) {
        this.view = view;
    }

    /** Units that differ by a factor only. */
    public void convertByFactor(double value, Unit from, Unit to) {
        show(value * from.factor / to.factor, to);
    }

    /** Temperatures: through the base unit, offsets included. */
    public void convertTemperature(double value, Unit from, Unit to) {
        show((value * from.factor + from.offset - to.offset) / to.factor, to);
    }

    private void show(double result, Unit to) {
        String number = new BigDecimal(result).round(new MathContext(10)).stripTrailingZeros().toPlainString();
        view.tvResult.setText(number + " " + view.getString(to.nameRes));
    }
}
