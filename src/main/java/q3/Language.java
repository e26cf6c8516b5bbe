package q3;

/** A language the app can show, by its ISO 639 code. */
public class Language {
    public final String code;
    /** The same code under the other names that callers read. */
    public final String languageCode;
    public final String mRawCode;

    public Language(String code) {
        this.code = code;
        this.languageCode = code;
        this.mRawCode = code;
    }

    public String getCode() {
        return code;
    }
}
