package h3;

import android.widget.EditText;

/** The input check the tool screens run before they read a field. */
public final class TextFieldValidator {
    private TextFieldValidator() {
    }

    /** True when the field holds nothing but blanks. */
    public static boolean isEmpty(EditText field) {
        return field.getText().toString().trim().isEmpty();
    }
}
