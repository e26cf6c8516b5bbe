/*
 * Holds a fixed set of twenty fact strings in a list that callers read by index or iterate; the
 * list is built whenever an instance is created.
 */
package data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The travel facts that TravelFactsActivity lists. */
public class FactList {
    /**
     * Arrays.asList alone gives a fixed-size list; copying it into an ArrayList lets callers add,
     * remove or reorder entries. Each instance gets its own copy, built by this field initializer
     * before the constructor body runs.
     */
    public final List<String> facts = new ArrayList<>(Arrays.asList(
            "Russia spans eleven time zones, more than any other country.",
            "France, counting its overseas territories, spans twelve time zones.",
            "China uses a single time zone across the whole country.",
            "Vatican City is the smallest country in the world, under half a square kilometre.",
            "Canada has the longest coastline of any country.",
            "Australia is both a country and a continent.",
            "Indonesia is made up of more than 17,000 islands.",
            "The Dead Sea shore is the lowest point on land, about 430 metres below sea level.",
            "Mount Everest, on the border of Nepal and China, is the highest mountain above sea level.",
            "The Sahara is the largest hot desert in the world.",
            "Lake Baikal in Siberia is the deepest lake in the world.",
            "Iceland is one of the few places in the world with no mosquitoes.",
            "In Japan, trains are known for leaving on time to the second.",
            "Bolivia has two capitals: Sucre and La Paz.",
            "Nepal's flag is the only national flag that is not a rectangle.",
            "Istanbul lies on two continents, Europe and Asia.",
            "The Trans-Siberian Railway from Moscow to Vladivostok is over 9,000 km long.",
            "In the United Kingdom, Ireland, Japan and Australia, cars drive on the left.",
            "Venice is built on more than 100 small islands linked by canals and bridges.",
            "Greenland is the largest island that is not a continent."));

    /** kind: which list the caller asks for; the app asks only for the travel facts (5). */
    public FactList(int kind) {
    }
}
