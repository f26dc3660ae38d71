// Glue for the Guava multimap-builder code merged into app.device.DeviceEventHandler; only what that file calls.
package com.google.common.collect;

/**
 * A fixed list over the first entries of an array; b is the empty one.
 */
public final class t_2 extends p_2 {
    /**
     * The shared empty list that k returns for size 0, so every empty result is this one object.
     */
    public static final p_2 b = new t_2(0, new Object[0]);

    private final int size;
    private final Object[] elements;

    private t_2(int size, Object[] elements) {
        this.size = size;
        this.elements = elements;
    }

    /** The list of the first size entries of elements. */
    public static p_2 k(int size, Object[] elements) {
        // The array is kept, not copied, so later writes to its first size slots show through the
        // list.
        return size == 0 ? b : new t_2(size, elements);
    }

    @Override
    public Object get(int index) {
        // The check is against size, not the array length, so slots beyond size stay hidden; for
        // example, size 2 over a 5-slot array rejects index 2.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + size);
        }
        return elements[index];
    }

    @Override
    public int size() {
        return size;
    }
}
