/*
 * Yields first, first + step and so on, up to the last value the steps actually reach. The
 * constructor works that value out once, so nextInt only compares against it. For example, 1 to 9
 * with step 3 stops at 7, because floorMod(8, 3) is 2 and 9 - 2 = 7. hasNext is cleared as the
 * final value is handed out.
 */
package app.ranges;

import java.util.NoSuchElementException;

/**
 * Walks a progression; hasNext tells whether nextInt has a value left to give.
 */
public final class IntProgressionIterator {
    private final int step;
    private final int finalElement;
    public boolean hasNext;
    private int next;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        // The last value the steps land on, which may fall short of last.
        this.finalElement = step > 0
                ? (first <= last ? last - Math.floorMod(last - first, step) : last)
                : (first >= last ? last + Math.floorMod(first - last, -step) : last);
        this.hasNext = step > 0 ? first <= last : first >= last;
        // For an empty progression, next is set to last, which equals finalElement, so the first
        // nextInt call throws because hasNext is already false.
        this.next = hasNext ? first : last;
    }

    public int nextInt() {
        int value = next;
        // Reaching finalElement a second time means the walk is over, so the call throws rather
        // than repeating the value.
        if (value == finalElement) {
            if (!hasNext) {
                throw new NoSuchElementException();
            }
            hasNext = false;
        } else {
            next += step;
        }
        return value;
    }
}
