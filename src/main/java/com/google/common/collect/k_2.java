// Glue for the Guava multimap-builder code merged into app.device.DeviceEventHandler; only what that file calls.
package com.google.common.collect;

import java.util.Comparator;

/**
 * An ordering made from a plain comparator.
 */
public final class k_2 extends Ordering {
    private final Comparator comparator;

    /**
     * Wraps any Comparator so it can be used where an Ordering is required.
     */
    public k_2(Comparator comparator) {
        this.comparator = comparator;
    }

    @Override
    public int compare(Object left, Object right) {
        // Both arguments go through unchanged, so the sign of the result is the wrapped
        // comparator's.
        return comparator.compare(left, right);
    }
}
