// Glue for the Guava multimap-builder code merged into app.device.DeviceEventHandler; only what that file calls.
package com.google.common.collect;

/**
 * Orders values by what a function gives for them.
 */
public final class d extends Ordering {
    /**
     * Applied to both arguments on every compare, so it runs twice for each comparison.
     */
    private final h0_2 function;
    private final Ordering ordering;

    public d(h0_2 function, Ordering ordering) {
        this.function = function;
        this.ordering = ordering;
    }

    @Override
    public int compare(Object left, Object right) {
        // Each side goes through function first and the results are compared by ordering; with
        // j0_2.KEY, two map entries compare by their keys.
        return ordering.compare(function.apply(left), function.apply(right));
    }
}
