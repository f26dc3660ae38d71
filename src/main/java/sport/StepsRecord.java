/*
 * Immutable record set once with no checks; steps is a whole count, while calories and distance
 * are floats. It defines no toString, so printing it shows the default object text.
 */
package sport;

/**
 * One steps record of a sync: when it was taken (ms) and the steps, calories and distance counted.
 */
public final class StepsRecord {
    public final long timestamp;
    public final int steps;
    public final float calories;
    public final float distance;

    public StepsRecord(long timestamp, int steps, float calories, float distance) {
        this.timestamp = timestamp;
        this.steps = steps;
        this.calories = calories;
        this.distance = distance;
    }
}
