/*
 * Immutable snapshot built in one call. All four figures are ints, so the sender must round or
 * scale any fractional distance or calories. No toString is defined, so printing it gives the
 * default object text.
 */
package sport;

/**
 * The home page figures the watch sent: when (ms), steps (first), distance (second), calories
 * (third) and heart rate (fourth).
 */
public final class SyncSummary {
    public final long timestamp;
    public final int first;
    public final int second;
    public final int third;
    public final int fourth;

    public SyncSummary(long timestamp, int first, int second, int third, int fourth) {
        this.timestamp = timestamp;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
