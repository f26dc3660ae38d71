/*
 * Immutable summary of one workout, filled in a single constructor call with no checks. The fields
 * are final, but the samples list, the heartRates list and the extra array are stored by
 * reference. Changes that the caller later makes to those objects therefore show through here.
 */
package sport;

import com.obvelio.fundo.dfu.HeartRateSample;

import java.util.List;

/**
 * One synced sport: start time (ms), the watch's sport type, duration (s), distance (in thousands
 * and raw), calories, steps, its records, the start time text, the extension bytes and the
 * heart-rate samples.
 */
public final class SportRecord {
    public final long timestamp;
    public final int type;
    public final int duration;
    /**
     * distance and rawDistance are stored independently, and nothing here keeps one in step with
     * the other.
     */
    public final float distance;
    public final int rawDistance;
    public final float calories;
    public final int steps;
    public final List<SportSample> samples;
    public final String timeText;
    public final int[] extra;
    public final List<HeartRateSample> heartRates;

    public SportRecord(long timestamp, int type, int duration, float distance, int rawDistance, float calories,
                       int steps, List<SportSample> samples, String timeText, int[] extra,
                       List<HeartRateSample> heartRates) {
        this.timestamp = timestamp;
        this.type = type;
        this.duration = duration;
        this.distance = distance;
        this.rawDistance = rawDistance;
        this.calories = calories;
        this.steps = steps;
        this.samples = samples;
        this.timeText = timeText;
        this.extra = extra;
        this.heartRates = heartRates;
    }

    /**
     * Leaves out rawDistance, timeText, extra and heartRates. samples is printed through the
     * list's own toString, which gives each SportSample's text, or null if no list was given.
     */
    @Override
    public String toString() {
        return "SportRecord{timestamp=" + timestamp + ", type=" + type + ", duration=" + duration + ", distance="
                + distance + ", calories=" + calories + ", steps=" + steps + ", samples=" + samples + "}";
    }
}
