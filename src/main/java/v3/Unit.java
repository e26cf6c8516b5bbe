package v3;

/**
 * One unit of a converter category: its name, and its size in the category's base unit
 * (value in base = value × factor + offset; the offset is used by temperatures only).
 */
public class Unit {
    public final int nameRes;
    public final double factor;
    public final double offset;

    public Unit(int nameRes, double factor) {
        this(nameRes, factor, 0);
    }

    public Unit(int nameRes, double factor, double offset) {
        this.nameRes = nameRes;
        this.factor = factor;
        this.offset = offset;
    }
}
