package butterknife.internal;

/**
 * ButterKnife's click listeners ignore clicks until a runnable they post to the main looper runs.
 * Robolectric drops that runnable at the end of each test, so a test that ended on a bound click
 * would leave the next test's clicks ignored. Tests that click bound views call this first.
 */
public final class ClickDebounce {
    private ClickDebounce() {
    }

    public static void enable() {
        DebouncingOnClickListener.enabled = true;
    }
}
