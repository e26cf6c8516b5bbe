package q3;

/** A language the app can show, by its ISO 639 code. */
public class Language {
    public final String code;

    public Language(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
