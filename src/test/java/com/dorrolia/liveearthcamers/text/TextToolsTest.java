/*
 * Tests the text tools. The options screen must open each tool, and each tool transforms the text
 * typed into etWrite when its button is clicked, with the outcome read from tvResult. Helpers
 * build an activity, type into a field, click and then idle the main looper, and read the result.
 * Blank input is refused with field errors. The case converter's share and clear buttons are
 * checked, and the speech screen speaks its input and shuts its engine down when destroyed.
 */
package com.dorrolia.liveearthcamers.text;

import butterknife.internal.ClickDebounce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.dorrolia.liveearthcamers.Activities.TTSActivity;
import com.dorrolia.liveearthcamers.R;
import com.dorrolia.liveearthcamers.TextConverterHelper.AddSpaceActivity;
import com.dorrolia.liveearthcamers.TextConverterHelper.CaseSensitiveActivity;
import com.dorrolia.liveearthcamers.TextConverterHelper.FindReplaceActivity;
import com.dorrolia.liveearthcamers.TextConverterHelper.PrefixSuffixActivity;
import com.dorrolia.liveearthcamers.TextConverterHelper.RemoveLinesActivity;
import com.dorrolia.liveearthcamers.TextConverterHelper.RemoveSpaceActivity;
import com.dorrolia.liveearthcamers.TextConverterHelper.TextConverterOptionsActivity;
import com.dorrolia.liveearthcamers.TextConverterHelper.TextCounterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;

@RunWith(RobolectricTestRunner.class)
public class TextToolsTest {

    @Before
    public void enableClicks() {
        ClickDebounce.enable();
    }

    /**
     * The type parameter returns the activity as its own class, so tests reach its fields without
     * a cast.
     */
    private static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Clicks, then lets the binding's click debounce end. */
    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * Each call replaces the input, so repeated calls on one screen do not pile up text.
     */
    private static String result(Activity screen, String input, int button) {
        type(screen, R.id.etWrite, input);
        click(screen, button);
        return ((TextView) screen.findViewById(R.id.tvResult)).getText().toString();
    }

    @Test
    public void optionsOpenEachTool() {
        TextConverterOptionsActivity options = open(TextConverterOptionsActivity.class);
        int[] buttons = {R.id.btnTextCounter, R.id.btnRemoveLines, R.id.btnRemoveSpace, R.id.btnAddSpaceLines,
                R.id.btnPrefixSuffix, R.id.btnFindReplace, R.id.btnCaseConverter};
        Class<?>[] tools = {TextCounterActivity.class, RemoveLinesActivity.class, RemoveSpaceActivity.class,
                AddSpaceActivity.class, PrefixSuffixActivity.class, FindReplaceActivity.class, CaseSensitiveActivity.class};
        // The two arrays pair by index. getNextStartedActivity removes the intent it returns, so
        // each loop pass sees only the start caused by its own click.
        for (int i = 0; i < buttons.length; i++) {
            click(options, buttons[i]);
            assertEquals(tools[i].getName(), shadowOf(options).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void countsAndRemovesLinesAndSpaces() {
        // "one two\nthree" has 3 words and 2 lines, and 13 characters because the newline is
        // counted (7 + 1 + 5).
        assertEquals("Total words3\nTotal Characters13\nTotal Lines2",
                result(open(TextCounterActivity.class), "one two\nthree", R.id.btnResult));
        // Leading, trailing and doubled spaces start no words, so there are 2 words, while all 6
        // characters count.
        assertEquals("Total words2\nTotal Characters6\nTotal Lines1",
                result(open(TextCounterActivity.class), " a  b ", R.id.btnResult));
        // Removing the newline joins "two" and "three" with nothing between them.
        assertEquals("one twothree", result(open(RemoveLinesActivity.class), "one two\nthree", R.id.btnResult));
        // Spaces go but the newline stays.
        assertEquals("onetwo\nthree", result(open(RemoveSpaceActivity.class), "one two\nthree", R.id.btnResult));
    }

    @Test
    public void addsLineBreaksBeforeAndAfterTheChosenWords() {
        AddSpaceActivity screen = open(AddSpaceActivity.class);
        type(screen, R.id.etBefore, "D");
        type(screen, R.id.etAfter, "a");
        type(screen, R.id.etSpaces, "2");
        click(screen, R.id.rbLine);
        // With count 2 in line mode, two line breaks go before each space that separates words,
        // giving "a\n\n b"; a space also leads the output.
        assertEquals(" a\n\n b\nc\n\n d", result(screen, "a b\nc d", R.id.btnResult));
        click(screen, R.id.rbSpace);
        // In space mode the same count adds two spaces before that space, so the gap between words
        // becomes three spaces.
        assertEquals(" a   b\nc   d", result(screen, "a b\nc d", R.id.btnResult));

        type(screen, R.id.etSpaces, "");
        // With the count empty, the field gets an error and the result keeps the previous run's
        // text instead of converting "a b".
        assertEquals(" a   b\nc   d", result(screen, "a b", R.id.btnResult));
        assertEquals("Enter a number", screen.etSpaces.getError().toString());
    }

    @Test
    public void wrapsInPrefixAndSuffixAndReplacesEveryHit() {
        PrefixSuffixActivity wrap = open(PrefixSuffixActivity.class);
        type(wrap, R.id.etPrefix, "<");
        // Without a suffix nothing is produced, and the error goes on the suffix field.
        assertEquals("", result(wrap, "one\ntwo", R.id.btnResult));
        assertEquals("Write suffix", wrap.etSuffix.getError().toString());
        type(wrap, R.id.etSuffix, ">");
        // The prefix and suffix wrap the whole text once, not each line.
        assertEquals("<one\ntwo>", result(wrap, "one\ntwo", R.id.btnResult));

        FindReplaceActivity replace = open(FindReplaceActivity.class);
        type(replace, R.id.etFind, "cat");
        type(replace, R.id.etReplace, "dog");
        // Both occurrences are replaced, across lines.
        assertEquals("a dog\nthe dog", result(replace, "a cat\nthe cat", R.id.btnResult));
    }

    @Test
    public void convertsEachCaseSharesAndClears() {
        CaseSensitiveActivity screen = open(CaseSensitiveActivity.class);
        // Spinner indexes in order are upper, lower, first character only, words capitalised, and
        // alternating case. Index 3 splits words on spaces only, so "WORLD\nbye" becomes
        // "World\nbye". Index 4 restarts upper case at each word.
        String[] expected = {"HELLO WORLD\nBYE", "hello world\nbye", "Hello WORLD\nbye", "Hello World\nbye", "HeLlO WoRlD\nByE"};
        for (int i = 0; i < expected.length; i++) {
            ((Spinner) screen.findViewById(R.id.spinnerMethod)).setSelection(i);
            assertEquals(expected[i], result(screen, "hello WORLD\nbye", R.id.btnConvert));
        }
        click(screen, R.id.layShare);
        // The share sends a chooser whose EXTRA_INTENT holds the send intent, and that intent
        // carries the last converted text.
        Intent send = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("HeLlO WoRlD\nByE", send.getStringExtra(Intent.EXTRA_TEXT));
        click(screen, R.id.ivDelete);
        assertEquals("", screen.etWrite.getText().toString());
    }

    @Test
    public void emptyInputIsRefused() {
        Class<?>[] tools = {TextCounterActivity.class, RemoveLinesActivity.class, RemoveSpaceActivity.class,
                AddSpaceActivity.class, PrefixSuffixActivity.class, FindReplaceActivity.class, CaseSensitiveActivity.class};
        for (Class<?> tool : tools) {
            Activity screen = open(tool.asSubclass(Activity.class));
            // The case converter's action button has a different id from the other tools.
            int button = tool == CaseSensitiveActivity.class ? R.id.btnConvert : R.id.btnResult;
            // A lone space counts as empty and leaves the result blank. The tool's name labels the
            // assertion if it fails.
            assertEquals(tool.getSimpleName(), "", result(screen, " ", button));
            assertEquals("Write something", ((EditText) screen.findViewById(R.id.etWrite)).getError().toString());
        }
        FindReplaceActivity replace = open(FindReplaceActivity.class);
        // With text but nothing to find, the error moves to the find field.
        result(replace, "a cat", R.id.btnResult);
        assertEquals("Write text to find", replace.etFind.getError().toString());
    }

    @Test
    public void speaksTheTypedTextAndRefusesAnEmptyOne() {
        ActivityController<TTSActivity> controller = Robolectric.buildActivity(TTSActivity.class).setup();
        TTSActivity screen = controller.get();
        // Runs work queued during setup before the engine is used.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowTextToSpeech engine = shadowOf(screen.tts);
        type(screen, R.id.etWrite, "");
        click(screen, R.id.btnSpeak);
        assertEquals("Write something", screen.etWrite.getError().toString());
        // No spoken text shows that the empty input never reached the engine.
        assertNull(engine.getLastSpokenText());

        type(screen, R.id.etWrite, "hello\nworld");
        click(screen, R.id.btnSpeak);
        assertEquals("hello\nworld", engine.getLastSpokenText());
        // QUEUE_FLUSH makes each request replace anything still queued.
        assertEquals(TextToSpeech.QUEUE_FLUSH, engine.getQueueMode());

        // leaving the screen lets the engine go
        controller.pause().stop().destroy();
        assertTrue(engine.isShutdown());
    }
}
