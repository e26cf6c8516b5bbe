package v3;

import java.io.Serializable;

/** A country of the currency picker, with the code of its currency. */
public class Country implements Serializable {
    public final String name;
    public final String code;

    public Country(String name, String code) {
        this.name = name;
        this.code = code;
    }
}
