/*
 * An immutable value holding one element's four text fields, which the periodic table grid reads
 * through the getters.
 */
package elements;

/** One element of the periodic table, as listed in the asset elements.csv. */
public class PeriodicElement {
    /**
     * Every field stays as the CSV text; the number and the weight are not parsed into numbers.
     */
    public final String number;
    public final String symbol;
    public final String name;
    public final String weight;

    public PeriodicElement(String number, String symbol, String name, String weight) {
        this.number = number;
        this.symbol = symbol;
        this.name = name;
        this.weight = weight;
    }

    public String getNumber() {
        return number;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getName() {
        return name;
    }

    public String getWeight() {
        return weight;
    }
}
