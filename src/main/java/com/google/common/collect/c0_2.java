// Glue for the Guava multimap-builder code merged into app.device.DeviceEventHandler; only what that file calls.
package com.google.common.collect;

import java.util.Comparator;
import java.util.Map;

/**
 * A set multimap that cannot be changed: each key's value set, the total value count and the value order.
 */
public class c0_2 {
    /**
     * Maps each key to its value set; the map passed in is stored as it is.
     */
    private final Map a;
    /**
     * The total value count over all keys comes from the caller and is not computed from the map.
     */
    private final int b;
    /**
     * May be null, as in the empty multimap l_2.
     */
    private final Comparator c;

    public c0_2(Map map, int size, Comparator valueComparator) {
        this.a = map;
        this.b = size;
        this.c = valueComparator;
    }
}
