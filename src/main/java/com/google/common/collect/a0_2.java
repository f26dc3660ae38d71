// Glue for the Guava multimap-builder code merged into app.device.DeviceEventHandler; only what that file calls.
package com.google.common.collect;

import java.util.Collection;

/**
 * Copies of collections as sets.
 */
public final class a0_2 {
    /**
     * The private constructor allows no instances; m is called statically.
     */
    private a0_2() {
    }

    /** A set that cannot be changed, holding the elements in their first order. */
    public static ImmutableSet m(Collection elements) {
        // copyOf keeps the first of any duplicates and throws NullPointerException on a null
        // element.
        return ImmutableSet.copyOf(elements);
    }
}
