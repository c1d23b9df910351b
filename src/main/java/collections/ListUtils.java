/*
 * Static list helpers; the private constructor prevents instances.
 */
package collections;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import tuple.Pair;

public final class ListUtils {
    private ListUtils() {
    }

    /**
     * first to second for each pair, in the pairs' order.
     */
    public static Map toMap(List<Pair> pairs) {
        // LinkedHashMap keeps insertion order; a repeated first keeps its first position but takes
        // the later second value.
        Map map = new LinkedHashMap(pairs.size());
        for (Pair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
