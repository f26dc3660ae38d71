/*
 * Immutable sample set once, with no validation. distance and steps are whole numbers, while speed
 * and calories keep fractions. toString lists all six values, for example SportSample{offset=60,
 * speed=2.5, distance=150, calories=9.0, steps=170, cadence=128}.
 */
package sport;

/**
 * One record of a synced sport: its time offset in the sport (s), speed, distance, calories, steps
 * and the sixth value (cadence), which the sync fills with the record's heart rate.
 */
public final class SportSample {
    public final int offset;
    public final float speed;
    public final int distance;
    public final float calories;
    public final int steps;
    public final int cadence;

    public SportSample(int offset, float speed, int distance, float calories, int steps, int cadence) {
        this.offset = offset;
        this.speed = speed;
        this.distance = distance;
        this.calories = calories;
        this.steps = steps;
        this.cadence = cadence;
    }

    @Override
    public String toString() {
        return "SportSample{offset=" + offset + ", speed=" + speed + ", distance=" + distance + ", calories="
                + calories + ", steps=" + steps + ", cadence=" + cadence + "}";
    }
}
