/*
 * Static array helpers; the class holds no state and cannot be made.
 */
package kotlin.collections;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The array helpers of the Kotlin standard library under the short names their callers use:
 * k1 is contains (the value first), L1 is toList.
 */
public final class p_2 {
    private p_2() {
    }

    public static boolean k1(int element, int[] array) {
        // Linear scan that stops at the first equal value; an empty array gives false, and a null
        // array throws NullPointerException.
        for (int value : array) {
            if (value == element) {
                return true;
            }
        }
        return false;
    }

    public static <T> List<T> L1(T[] array) {
        // The copy out of Arrays.asList is resizable and detached, so adding to it or changing it
        // leaves the array alone.
        return new ArrayList<>(Arrays.asList(array));
    }
}
