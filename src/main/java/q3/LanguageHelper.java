package q3;

/** Turns a stored language code into the {@link Language} to apply. */
public class LanguageHelper {
    public static final String DEFAULT_CODE = "en";

    /** Never null: an unset code gives English. */
    public Language findLanguage(String code) {
        return new Language(code == null || code.isEmpty() ? DEFAULT_CODE : code);
    }
}
