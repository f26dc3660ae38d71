// Glue for the Guava multimap-builder code merged into app.device.DeviceEventHandler; only what that file calls.
package com.google.common.collect;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Spliterator;

/**
 * A sorted set that cannot be changed.
 */
public abstract class f0_2 extends AbstractCollection {
    /** Spliterator traits of a sorted set that cannot be changed. */
    public static final int f = Spliterator.IMMUTABLE | Spliterator.NONNULL | Spliterator.ORDERED | Spliterator.DISTINCT | Spliterator.SORTED;

    /** Whether the set is a view over a bigger one. */
    public abstract boolean g();

    /** A sorted set of the first size elements under the comparator. */
    public static AbstractCollection n(int size, Comparator comparator, Object[] elements) {
        // Only the first size elements count. They come out sorted by comparator, and elements
        // equal under it are kept once. Example: size 2 over [b, a, c] gives [a, b]. A size beyond
        // the array length makes subList throw IndexOutOfBoundsException, and a null element is
        // rejected.
        return ImmutableSortedSet.copyOf(comparator, Arrays.asList(elements).subList(0, size));
    }
}
