/*
 * Holds a progression's bounds and step, rejecting a zero step, which would never move from first
 * toward last. The class stores the values; IntProgressionIterator does the walking and works out
 * where it stops.
 */
package app.ranges;

/**
 * The ints from first to last, stepping by step (which may be negative).
 */
public class IntProgression {
    public final int first;
    public final int last;
    public final int step;

    public IntProgression(int first, int last, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        this.first = first;
        this.last = last;
        this.step = step;
    }

    public IntProgressionIterator iterator() {
        return new IntProgressionIterator(first, last, step);
    }
}
