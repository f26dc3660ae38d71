/*
 * The step is fixed at 1, so a start greater than endInclusive yields no values.
 */
package app.ranges;

/**
 * The ints from start to endInclusive, one by one; empty when start is past the end.
 */
public final class IntRange extends IntProgression {
    public IntRange(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }
}
