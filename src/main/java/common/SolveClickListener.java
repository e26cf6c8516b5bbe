package common;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import h3.TextFieldValidator;

/**
 * Solve on the quadratic screen: reads a, b and c (whole numbers, a not 0) when tapped and shows
 * the two roots of ax² + bx + c = 0, the same value twice for a double root and a ± bi pair when
 * the roots are complex.
 */
public class SolveClickListener implements View.OnClickListener {
    public final Activity activity;
    public final EditText editA, editB, editC;
    public final TextView ansV1, ansV2;

    public SolveClickListener(Activity activity, EditText editA, EditText editB, EditText editC, TextView ansV1, TextView ansV2) {
        this.activity = activity;
        this.editA = editA;
        this.editB = editB;
        this.editC = editC;
        this.ansV1 = ansV1;
        this.ansV2 = ansV2;
    }

    @Override
    public void onClick(View view) {
        Integer a = read(editA), b = read(editB), c = read(editC);
        if (a == null || b == null || c == null) {
            return;
        }
        if (a == 0) {
            editA.setError("a must not be 0");
            return;
        }
        double discriminant = (double) b * b - 4.0 * a * c;
        // + 0.0 turns -0.0 (b = 0) into 0.0
        double centre = -(double) b / (2.0 * a) + 0.0;
        double spread = Math.sqrt(Math.abs(discriminant)) / (2.0 * Math.abs(a));
        if (discriminant >= 0) {
            ansV1.setText(String.valueOf(centre + spread));
            ansV2.setText(String.valueOf(centre - spread));
        } else {
            ansV1.setText(centre + " + " + spread + "i");
            ansV2.setText(centre + " - " + spread + "i");
        }
    }

    private static Integer read(EditText field) {
        if (TextFieldValidator.isEmpty(field)) {
            field.setError("Enter a value");
            return null;
        }
        try {
            return Integer.parseInt(field.getText().toString().trim());
        } catch (NumberFormatException e) {
            field.setError("Enter a whole number from " + Integer.MIN_VALUE + " to " + Integer.MAX_VALUE);
            return null;
        }
    }
}
