/*
 * Drives the currency converter screen under Robolectric against a local rate server that is
 * started once for the class. The server's address reaches the rate library through the
 * currencyrates.server system property. Each conversion sets an amount and clicks convert, then
 * waits on the main looper until the button is enabled again before reading the result text. The
 * tests cover the default USD to AUD pair, a country picked on the selection screen changing the
 * source currency, and the library's error text when the property is cleared and no server is
 * reachable.
 */
package com.dorrolia.liveearthcamers.converters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrolia.liveearthcamers.Activities.CurrencyConverterActivity;
import com.dorrolia.liveearthcamers.Activities.SelectCountryActivity;
import com.dorrolia.liveearthcamers.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.function.BooleanSupplier;

import currencyrates.RateServer;

/** Runs with the pom's setting java.protocol.handler.pkgs=currencyrates, which sends the library here. */
@RunWith(RobolectricTestRunner.class)
public class CurrencyConverterTest {
    /**
     * Shared by every test in the class, so no test may stop it.
     */
    private static HttpServer rates;

    @BeforeClass
    public static void startRateServer() throws Exception {
        // Port 0 lets the system choose a free port, and the real port is read back from the bound
        // address to build the property value.
        rates = RateServer.start(0);
        System.setProperty("currencyrates.server", "http://127.0.0.1:" + rates.getAddress().getPort());
    }

    @AfterClass
    public static void stopRateServer() {
        // Cleared before the server stops, so nothing later in this JVM is given the address of a
        // server that no longer exists.
        System.clearProperty("currencyrates.server");
        rates.stop(0);
    }

    /**
     * Checks the condition first, so one already true returns at once. Otherwise it sleeps 10 ms
     * and then runs pending main-looper tasks, so a result posted from a background thread is
     * delivered. It tries up to 1000 times, about ten seconds, before the final assertion fails.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * The disabled button shows that the request started, and its re-enabling marks the end, so
     * the result text is read only after the conversion finished.
     */
    private static String convert(CurrencyConverterActivity screen, String amount) throws InterruptedException {
        screen.fromInput.getEditText().setText(amount);
        View button = screen.findViewById(R.id.btnConvertCurrency);
        button.performClick();
        assertFalse(button.isEnabled());
        await(button::isEnabled);
        return screen.toText.getText().toString();
    }

    @Test
    public void converts100UsdToAudThroughTheLibraryAndTheRateServer() throws Exception {
        CurrencyConverterActivity screen = Robolectric.buildActivity(CurrencyConverterActivity.class).setup().get();
        assertEquals("From - USD", screen.fromInput.getHint().toString());
        assertEquals("TO - AUD", screen.toTitle.getText().toString());
        // The expected figure depends on the rates the local server returns, written with two
        // decimals and the target code.
        assertEquals("152.00 AUD", convert(screen, "100"));

        // an empty amount is refused on the field
        screen.fromInput.getEditText().setText("");
        screen.findViewById(R.id.btnConvertCurrency).performClick();
        assertEquals("Enter amount", screen.fromInput.getError().toString());
        // The button staying enabled shows that no conversion was started for the empty amount.
        assertTrue(screen.findViewById(R.id.btnConvertCurrency).isEnabled());
    }

    @Test
    public void aPickedCountryChangesTheCurrency() throws Exception {
        CurrencyConverterActivity screen = Robolectric.buildActivity(CurrencyConverterActivity.class).setup().get();
        screen.findViewById(R.id.btnFromCountry).performClick();
        // The picker is started for a result, and the same intent later routes that result back
        // through receiveResult.
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();

        SelectCountryActivity picker = Robolectric.buildActivity(SelectCountryActivity.class, pick.intent).setup().get();
        RecyclerView list = picker.rvCountry;
        // The adapter is set asynchronously, so the list has no rows until it appears.
        await(() -> list.getAdapter() != null);
        // An exact height of 1 << 20 px (1,048,576) lets the RecyclerView lay out every row at
        // once, so the loop below sees the whole list rather than one screenful.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1 << 20, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1 << 20);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Rows are matched by their text, and clicking the matching row finishes the picker
            // with RESULT_OK.
            if (((TextView) list.getChildAt(i)).getText().toString().equals("Japan (JPY)")) {
                list.getChildAt(i).performClick();
            }
        }
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());

        // The two activities were built separately, so the picker's result intent is handed to the
        // converter by hand.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals("From - JPY", screen.fromInput.getHint().toString());
        assertEquals("1.01 AUD", convert(screen, "100"));
    }

    @Test
    public void theLibrarysErrorIsShownWhenNoRateServiceAnswers() throws Exception {
        CurrencyConverterActivity screen = Robolectric.buildActivity(CurrencyConverterActivity.class).setup().get();
        // clearProperty returns the old value, which the finally block restores so later tests in
        // this class still reach the server.
        String server = System.clearProperty("currencyrates.server");
        try {
            // Only the prefix is checked, so any detail appended to the message does not matter.
            assertTrue(convert(screen, "100").startsWith("No working services at the moment."));
        } finally {
            System.setProperty("currencyrates.server", server);
        }
    }
}
