/*
 * Drives the calculator screens under Robolectric: each test builds a screen with start, fills its
 * EditText fields with type, presses a button with tap and reads labels back with text. Most tests
 * first leave one field empty or invalid and expect assertError on it, then check results worked
 * out from the typed values. The helpers find views only by id and cast them, so an id that points
 * at another kind of view fails with a ClassCastException rather than a failed assertion.
 */
package com.dorrolia.liveearthcamers;

import butterknife.internal.ClickDebounce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrolia.liveearthcamers.Activities.BmiActivity;
import com.dorrolia.liveearthcamers.Activities.CounterActivity;
import com.dorrolia.liveearthcamers.Activities.FuelCalculatorActivity;
import com.dorrolia.liveearthcamers.Activities.JewelryCostActivity;
import com.dorrolia.liveearthcamers.Activities.PermutationActivity;
import com.dorrolia.liveearthcamers.Activities.QuadraticActivity;
import com.dorrolia.liveearthcamers.Activities.RandomActivity;
import com.dorrolia.liveearthcamers.LinearEquationHelper.LinearEquationActivity;
import com.dorrolia.liveearthcamers.NumberHelper.NumberActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CalculatorsTest {

    /**
     * Runs before each test, so every test starts with the click state this call sets instead of
     * whatever an earlier test left.
     */
    @Before
    public void enableClicks() {
        ClickDebounce.enable();
    }

    /**
     * setup() takes the activity through create, start and resume and makes it visible, so its
     * views and click listeners exist before anything is typed or tapped.
     */
    static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Types the values into the fields with these ids. */
    static void type(Activity activity, int[] ids, String... values) {
        // Pairs ids[i] with values[i]; values needs at least as many entries as ids or the loop
        // throws, and an empty string clears a field.
        for (int i = 0; i < ids.length; i++) {
            ((EditText) activity.findViewById(ids[i])).setText(values[i]);
        }
    }

    /** Taps a view and lets ButterKnife's debounce re-enable clicks. */
    static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity activity, int id) {
        // Also reads EditText contents, since EditText extends TextView; the fuel test relies on
        // this to read back saved fields.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void assertError(Activity activity, int id) {
        // Checks only that some error is set, not its wording.
        assertNotNull(((EditText) activity.findViewById(id)).getError());
    }

    @Test
    public void fuelCostIsComputedAndPriceAndMileageComeBack() {
        FuelCalculatorActivity activity = start(FuelCalculatorActivity.class);
        int[] fields = {R.id.txtDistance, R.id.txtMileage, R.id.txtFuelPrice};
        // Only the distance is left empty, so the error must land on that field and the label
        // keeps its bare prefix.
        type(activity, fields, "", "15", "1.5");
        tap(activity, R.id.btnCalculate);
        assertError(activity, R.id.txtDistance);
        assertEquals("Fuel needed: ", text(activity, R.id.lblFuelNeeded));

        type(activity, fields, "150", "15", "1.5");
        tap(activity, R.id.btnCalculate);
        // 150 / 15 = 10 of fuel and 10 × 1.5 = 15 of cost, each shown with two decimals.
        assertEquals("Fuel needed: 10.00", text(activity, R.id.lblFuelNeeded));
        assertEquals("Total cost: 15.00", text(activity, R.id.lblTotalCost));

        // A second, fresh instance must show the last mileage and price, so those two survive
        // beyond the first activity; the distance is not checked.
        FuelCalculatorActivity again = start(FuelCalculatorActivity.class);
        assertEquals("15", text(again, R.id.txtMileage));
        assertEquals("1.5", text(again, R.id.txtFuelPrice));
    }

    @Test
    public void jewelryCostAddsMakingChargesAndTaxOnTheMetal() {
        JewelryCostActivity activity = start(JewelryCostActivity.class);
        int[] fields = {R.id.etPrice, R.id.etTotal, R.id.etMakingCharges, R.id.etGst};
        type(activity, fields, "5000", "10", "10", "");
        tap(activity, R.id.btnCalculate);
        assertError(activity, R.id.etGst);

        type(activity, fields, "5000", "10", "10", "3");
        tap(activity, R.id.btnCalculate);
        // Metal 5000 × 10 = 50000, making charges 10% = 5000, tax 3% of the metal alone = 1500;
        // 50000 + 5000 + 1500 = 56500 (tax on 55000 would give 56650).
        assertEquals("56500.00", text(activity, R.id.tvResult));

        // "." is not a number: a toast appears and the previous result is left in place.
        type(activity, fields, "5000", ".", "10", "3");
        tap(activity, R.id.btnCalculate);
        assertEquals("Enter numbers", ShadowToast.getTextOfLatestToast());
        assertEquals("56500.00", text(activity, R.id.tvResult));
    }

    @Test
    public void permutationsWithAndWithoutRepetitionPastIntRange() {
        PermutationActivity activity = start(PermutationActivity.class);
        int[] fields = {R.id.etValueN, R.id.etValueM};
        type(activity, fields, "15", "");
        tap(activity, R.id.btnCalculate);
        assertError(activity, R.id.etValueM);

        type(activity, fields, "15", "3");
        tap(activity, R.id.btnCalculate);
        // Without repetition nPm = n! / (n − m)!: 15 × 14 × 13 = 2730.
        assertEquals("2730", text(activity, R.id.tvResult));
        type(activity, fields, "25", "3");
        tap(activity, R.id.btnCalculate);
        // 25 × 24 × 23 = 13800.
        assertEquals("13800", text(activity, R.id.tvResult));
        // more places than items: no arrangement
        type(activity, fields, "3", "5");
        tap(activity, R.id.btnCalculate);
        assertEquals("0", text(activity, R.id.tvResult));
        // 99999999999 is above Integer.MAX_VALUE (2147483647), so m is refused and the earlier "0"
        // stays.
        type(activity, fields, "3", "99999999999");
        tap(activity, R.id.btnCalculate);
        assertError(activity, R.id.etValueM);
        assertEquals("0", text(activity, R.id.tvResult));

        // Switches to arrangements with repetition, n to the power m.
        activity.rbRepetition.setChecked(true);
        type(activity, fields, "10", "10");
        tap(activity, R.id.btnCalculate);
        // 10^10 is already past the int range.
        assertEquals("10000000000", text(activity, R.id.tvResult));
        type(activity, fields, "10", "20");
        tap(activity, R.id.btnCalculate);
        // 10^20 is above Long.MAX_VALUE (about 9.22 × 10^18), so the exact digits cannot come from
        // a long.
        assertEquals("100000000000000000000", text(activity, R.id.tvResult));
    }

    @Test
    public void quadraticShowsRealAndComplexRootsAndRefusesAZeroA() {
        QuadraticActivity activity = start(QuadraticActivity.class);
        int[] fields = {R.id.editA, R.id.editB, R.id.editC};
        // x² − 3x + 2 = (x − 1)(x − 2); the larger root goes to ansV1.
        type(activity, fields, "1", "-3", "2");
        tap(activity, R.id.fab);
        assertEquals("2.0", text(activity, R.id.ansV1));
        assertEquals("1.0", text(activity, R.id.ansV2));

        type(activity, fields, "1", "2", "5");
        tap(activity, R.id.fab);
        // Discriminant 2² − 4·1·5 = −16, square root 4, so roots (−2 ± 4i) / 2 = −1 ± 2i.
        assertEquals("-1.0 + 2.0i", text(activity, R.id.ansV1));
        assertEquals("-1.0 - 2.0i", text(activity, R.id.ansV2));

        type(activity, fields, "0", "2", "5");
        tap(activity, R.id.fab);
        // With a = 0 the equation is not quadratic, so the a field must carry an error.
        assertError(activity, R.id.editA);
    }

    @Test
    public void linearSystemIsSolvedAlsoWithAZeroXCoefficient() {
        LinearEquationActivity activity = start(LinearEquationActivity.class);
        int[] fields = {R.id.etA1, R.id.etB1, R.id.etC1, R.id.etA2, R.id.etB2, R.id.etC2};
        type(activity, fields, "2", "3", "8", "1", "1", "");
        tap(activity, R.id.btnCalculate);
        assertError(activity, R.id.etC2);

        type(activity, fields, "2", "3", "8", "1", "1", "3");
        tap(activity, R.id.btnCalculate);
        // 2x + 3y = 8 and x + y = 3 have determinant 2·1 − 3·1 = −1, giving x = 1, y = 2.
        assertEquals("x = 1.0\ny = 2.0", text(activity, R.id.tvResult));

        type(activity, fields, "0", "2", "4", "1", "1", "5");
        tap(activity, R.id.btnCalculate);
        // With a1 = 0 the first row gives 2y = 4, so y = 2, and x + y = 5 gives x = 3.
        assertEquals("x = 3.0\ny = 2.0", text(activity, R.id.tvResult));

        // parallel lines have no solution: the screen stays up
        type(activity, fields, "1", "1", "1", "1", "1", "2");
        tap(activity, R.id.btnCalculate);
        // Determinant 1·1 − 1·1 = 0, so the shown result includes an infinite value.
        assertTrue(text(activity, R.id.tvResult).contains("Infinity"));
    }

    @Test
    public void numberTypesAreListed() {
        NumberActivity activity = start(NumberActivity.class);
        RecyclerView list = activity.recyclerNumbers;
        // Measuring and laying out the list makes it create view holders; before a layout
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        TextView name = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvNumberName);
        assertEquals("Natural numbers", name.getText().toString());
        assertTrue(list.getAdapter().getItemCount() > 10);
    }

    @Test
    public void randomNumberLiesBetweenTheBoundsInEitherOrder() {
        RandomActivity activity = start(RandomActivity.class);
        int[] fields = {R.id.etMin, R.id.etMax};
        type(activity, fields, "", "3");
        tap(activity, R.id.btnGenerate);
        assertError(activity, R.id.etMin);

        // Minimum above maximum: twenty draws must each fall in 3..7 inclusive, so the bounds are
        // accepted in either order.
        type(activity, fields, "7", "3");
        for (int i = 0; i < 20; i++) {
            tap(activity, R.id.btnGenerate);
            int value = Integer.parseInt(text(activity, R.id.tvResult));
            // The value itself is the failure message, so a bad draw shows what came out.
            assertTrue(value + "", value >= 3 && value <= 7);
        }

        // bounds further apart than the int range holds
        type(activity, fields, "-2000000000", "2000000000");
        tap(activity, R.id.btnGenerate);
        // Parsed as long because the span of 4000000000 exceeds Integer.MAX_VALUE and the result
        // may lie outside the int range.
        long value = Long.parseLong(text(activity, R.id.tvResult));
        assertTrue(value + "", value >= -2000000000L && value <= 2000000000L);
    }

    @Test
    public void counterCountsResetsAndGoesBack() {
        CounterActivity activity = start(CounterActivity.class);
        assertEquals("0", text(activity, R.id.tvCount));
        for (int i = 0; i < 3; i++) {
            tap(activity, R.id.btnCount);
        }
        assertEquals("3", text(activity, R.id.tvCount));
        tap(activity, R.id.btnReset);
        assertEquals("0", text(activity, R.id.tvCount));
        // The back icon must finish the activity.
        tap(activity, R.id.iv_back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bmiAndItsCategory() {
        BmiActivity activity = start(BmiActivity.class);
        int[] fields = {R.id.etHeight, R.id.etWeight};
        type(activity, fields, "175", "");
        tap(activity, R.id.btnBmi);
        assertError(activity, R.id.etWeight);
        assertEquals("", text(activity, R.id.tvBmi));

        type(activity, fields, "175", "70");
        tap(activity, R.id.btnBmi);
        // 70 / 1.75² = 70 / 3.0625 ≈ 22.86, shown to one decimal as 22.9.
        assertEquals("22.9 Normal weight", text(activity, R.id.tvBmi));

        // the category follows the index as shown: 29.99... shows as 30.0, which is obese
        type(activity, fields, "160", "76.8");
        tap(activity, R.id.btnBmi);
        // 76.8 / 1.6² = 76.8 / 2.56.
        assertEquals("30.0 Obese", text(activity, R.id.tvBmi));
    }
}
