package w;

/** Joins a number and a suffix into text, as the sound meter labels its level. */
public final class TextAppender {
    private TextAppender() {
    }

    public static String concat(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
