package s9;

import java.util.Objects;

/** The null check that Metronomia calls on its reference, as Objects.requireNonNull does. */
public final class Checks {
    private Checks() {
    }

    public static void requireNotNull(Object reference) {
        Objects.requireNonNull(reference);
    }
}
