package q3;

/** Turns a stored language code into the {@link Language} to apply. */
public class LanguageHelper {
    public static final String DEFAULT_CODE = "en";

    /** Never null: an unset code gives English. */
    public Language findLanguage(String code) {
        return new Language(code == null || code.isEmpty() ? DEFAULT_CODE : code);
    }

    // The same lookup under the other names that callers use.
    public Language getLanguage(String code) {
        return findLanguage(code);
    }

    public Language resolve(String code) {
        return findLanguage(code);
    }

    public Language toLanguage(String code) {
        return findLanguage(code);
    }

    public Language getLocale(String code) {
        return findLanguage(code);
    }
}
