package h3;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import r3.AdChecker;

/** Base of the tool screens that read {@link #adChecker} and end their onCreate with {@link #finishSetup()}. */
public class BaseActivity extends AppCompatActivity {
    public AdChecker adChecker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adChecker = new AdChecker(this);
    }

    /** Called last in a screen's onCreate; nothing is left to do here. */
    public void finishSetup() {
    }
}
