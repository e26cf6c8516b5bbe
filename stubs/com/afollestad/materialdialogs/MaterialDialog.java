/*
 * Stand-in for material-dialogs (com.afollestad.material-dialogs), which is built on the
 * android.support library that can't be had beside androidx here. An androidx AlertDialog with
 * a title, a message and one text field; OK hands the text to the input callback.
 */
package com.afollestad.materialdialogs;

import android.content.Context;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

public class MaterialDialog extends AlertDialog {
    public interface InputCallback {
        void onInput(MaterialDialog dialog, CharSequence input);
    }

    private final EditText input;

    protected MaterialDialog(Builder builder) {
        super(builder.context);
        setTitle(builder.title);
        setMessage(builder.content);
        input = new EditText(builder.context);
        input.setId(android.R.id.input);
        input.setHint(builder.hint);
        input.setText(builder.prefill);
        setView(input);
        setButton(BUTTON_POSITIVE, builder.context.getText(android.R.string.ok), (dialog, which) -> {
            // With allowEmptyInput false, an empty field makes OK close the dialog without calling
            // back, whereas material-dialogs keeps its positive button disabled while the field is
            // empty.
            if (builder.allowEmptyInput || input.length() > 0) {
                builder.callback.onInput(this, input.getText());
            }
        });
        setButton(BUTTON_NEGATIVE, builder.context.getText(android.R.string.cancel), (dialog, which) -> { });
    }

    public static class Builder {
        private final Context context;
        private CharSequence title, content, hint, prefill;
        private boolean allowEmptyInput;
        private InputCallback callback;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder content(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder input(CharSequence hint, CharSequence prefill, boolean allowEmptyInput, InputCallback callback) {
            this.hint = hint;
            this.prefill = prefill;
            this.allowEmptyInput = allowEmptyInput;
            this.callback = callback;
            return this;
        }

        public MaterialDialog build() {
            return new MaterialDialog(this);
        }
    }
}
