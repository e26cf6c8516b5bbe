/*
 * Builds the whole unit table once, in the constructor, as an ordered list of categories, each an
 * ordered list of Unit entries. A unit's factor converts one of it into the category's base unit,
 * so converting between two units goes through that base. The list index is the category's number,
 * and the index inside a category is the unit's number, so reordering entries changes what those
 * numbers select.
 */
package m3;

import com.dorrolia.liveearthcamers.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import v3.Unit;

/**
 * The converter's 14 categories, in the order of the converter screen's "unit" numbers: Area,
 * Cooking, Storage, Energy, Fuel, Length, Weight, Power, Pressure, Speed, Temperature, Time,
 * Torque, Volume. Each unit gives its size in the category's base unit (the first one listed,
 * except Temperature, whose base is the kelvin).
 */
public class ConverterData {
    /**
     * Static slot for a shared instance; the constructor does not set it.
     */
    public static ConverterData instance;
    public final List<Category> categories = new ArrayList<>();

    /**
     * One category's fixed list of units, indexed in the order they were passed.
     */
    public static class Category {
        public final List<Unit> units;

        Category(Unit... units) {
            // Arrays.asList gives a fixed-size list, so units cannot be added to or removed from a
            // category later.
            this.units = Arrays.asList(units);
        }
    }

    public ConverterData() {
        // Area, in square metres: one acre is 4046.8564224 m².
        categories.add(new Category(new Unit(R.string.unit_square_metre, 1), new Unit(R.string.unit_square_kilometre, 1e6),
                new Unit(R.string.unit_square_centimetre, 1e-4), new Unit(R.string.unit_hectare, 1e4),
                new Unit(R.string.unit_acre, 4046.8564224), new Unit(R.string.unit_square_mile, 2589988.110336),
                new Unit(R.string.unit_square_yard, 0.83612736), new Unit(R.string.unit_square_foot, 0.09290304),
                new Unit(R.string.unit_square_inch, 0.00064516)));
        // Cooking, in millilitres, with US measures: one cup is 236.5882365 ml.
        categories.add(new Category(new Unit(R.string.unit_millilitre, 1), new Unit(R.string.unit_litre, 1000),
                new Unit(R.string.unit_teaspoon, 4.92892159375), new Unit(R.string.unit_tablespoon, 14.78676478125),
                new Unit(R.string.unit_cup, 236.5882365), new Unit(R.string.unit_fluid_ounce, 29.5735295625),
                new Unit(R.string.unit_pint, 473.176473), new Unit(R.string.unit_quart, 946.352946)));
        // Storage, in bytes, with binary multiples: one kilobyte is 1024 bytes, and a bit is 0.125
        // byte.
        categories.add(new Category(new Unit(R.string.unit_byte, 1), new Unit(R.string.unit_bit, 0.125),
                new Unit(R.string.unit_kilobyte, 1024), new Unit(R.string.unit_megabyte, 1048576),
                new Unit(R.string.unit_gigabyte, 1073741824), new Unit(R.string.unit_terabyte, 1099511627776.0)));
        // Energy, in joules: one kilowatt-hour is 3.6e6 J.
        categories.add(new Category(new Unit(R.string.unit_joule, 1), new Unit(R.string.unit_kilojoule, 1000),
                new Unit(R.string.unit_calorie, 4.184), new Unit(R.string.unit_kilocalorie, 4184),
                new Unit(R.string.unit_watt_hour, 3600), new Unit(R.string.unit_kilowatt_hour, 3.6e6),
                new Unit(R.string.unit_btu, 1055.05585262)));
        // Fuel economy, in kilometres per litre: 30 US mpg × 0.425143707 ≈ 12.75 km/l.
        categories.add(new Category(new Unit(R.string.unit_km_per_litre, 1), new Unit(R.string.unit_mile_per_gallon_us, 0.425143707),
                new Unit(R.string.unit_mile_per_gallon_uk, 0.354006189), new Unit(R.string.unit_mile_per_litre, 1.609344)));
        // Length, in metres: one mile is 1609.344 m.
        categories.add(new Category(new Unit(R.string.unit_metre, 1), new Unit(R.string.unit_kilometre, 1000),
                new Unit(R.string.unit_centimetre, 0.01), new Unit(R.string.unit_millimetre, 0.001),
                new Unit(R.string.unit_mile, 1609.344), new Unit(R.string.unit_yard, 0.9144),
                new Unit(R.string.unit_foot, 0.3048), new Unit(R.string.unit_inch, 0.0254),
                new Unit(R.string.unit_nautical_mile, 1852)));
        // Weight, in kilograms: one pound is 0.45359237 kg.
        categories.add(new Category(new Unit(R.string.unit_kilogram, 1), new Unit(R.string.unit_gram, 0.001),
                new Unit(R.string.unit_milligram, 1e-6), new Unit(R.string.unit_tonne, 1000),
                new Unit(R.string.unit_pound, 0.45359237), new Unit(R.string.unit_ounce, 0.028349523125),
                new Unit(R.string.unit_stone, 6.35029318)));
        // Power, in watts: one mechanical horsepower is about 745.7 W.
        categories.add(new Category(new Unit(R.string.unit_watt, 1), new Unit(R.string.unit_kilowatt, 1000),
                new Unit(R.string.unit_megawatt, 1e6), new Unit(R.string.unit_horsepower, 745.69987158227022),
                new Unit(R.string.unit_metric_horsepower, 735.49875), new Unit(R.string.unit_btu_per_hour, 0.29307107)));
        // Pressure, in pascals: one standard atmosphere is 101325 Pa.
        categories.add(new Category(new Unit(R.string.unit_pascal, 1), new Unit(R.string.unit_kilopascal, 1000),
                new Unit(R.string.unit_bar, 1e5), new Unit(R.string.unit_millibar, 100),
                new Unit(R.string.unit_atmosphere, 101325), new Unit(R.string.unit_psi, 6894.757293168),
                new Unit(R.string.unit_mmhg, 133.322387415)));
        // Speed, in metres per second: km/h is 1/3.6, so 36 km/h is 10 m/s.
        categories.add(new Category(new Unit(R.string.unit_metre_per_second, 1), new Unit(R.string.unit_km_per_hour, 1 / 3.6),
                new Unit(R.string.unit_mile_per_hour, 0.44704), new Unit(R.string.unit_knot, 1852 / 3600.0),
                new Unit(R.string.unit_foot_per_second, 0.3048)));
        // The second number is the kelvin value of zero on that scale. For example, 212 °F × 5/9 ≈
        // 117.78, and adding 273.15 − 17.78 ≈ 255.37 gives 373.15 K.
        categories.add(new Category(new Unit(R.string.unit_celsius, 1, 273.15), new Unit(R.string.unit_fahrenheit, 5 / 9.0, 273.15 - 32 * 5 / 9.0),
                new Unit(R.string.unit_kelvin, 1), new Unit(R.string.unit_rankine, 5 / 9.0)));
        // Time, in seconds: the year is 365 × 86400 = 31536000 s.
        categories.add(new Category(new Unit(R.string.unit_second, 1), new Unit(R.string.unit_millisecond, 0.001),
                new Unit(R.string.unit_minute, 60), new Unit(R.string.unit_hour, 3600),
                new Unit(R.string.unit_day, 86400), new Unit(R.string.unit_week, 604800),
                new Unit(R.string.unit_year, 31536000)));
        // Torque, in newton-metres: one kilogram-force metre is 9.80665 N·m.
        categories.add(new Category(new Unit(R.string.unit_newton_metre, 1), new Unit(R.string.unit_kilogram_force_metre, 9.80665),
                new Unit(R.string.unit_foot_pound, 1.3558179483314004), new Unit(R.string.unit_inch_pound, 0.1129848290276167)));
        // Volume, in litres; unlike Cooking, its base is the litre, so the millilitre here is
        // 0.001.
        categories.add(new Category(new Unit(R.string.unit_litre, 1), new Unit(R.string.unit_millilitre, 0.001),
                new Unit(R.string.unit_cubic_metre, 1000), new Unit(R.string.unit_gallon_us, 3.785411784),
                new Unit(R.string.unit_gallon_uk, 4.54609), new Unit(R.string.unit_cubic_foot, 28.316846592),
                new Unit(R.string.unit_cubic_inch, 0.016387064)));
    }
}
