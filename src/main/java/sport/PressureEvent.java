/*
 * Immutable record whose three values are set once in the constructor, with none of them
 * validated. toString labels the diastolic value as extra, for example
 * PressureEvent{timestamp=1000, value=120, extra=80}.
 */
package sport;

/**
 * One blood pressure record of the history: when it was taken (ms), the systolic value and the
 * diastolic value (extra).
 */
public final class PressureEvent {
    public final long timestamp;
    public final int value;
    public final int extra;

    public PressureEvent(long timestamp, int value, int extra) {
        this.timestamp = timestamp;
        this.value = value;
        this.extra = extra;
    }

    @Override
    public String toString() {
        return "PressureEvent{timestamp=" + timestamp + ", value=" + value + ", extra=" + extra + "}";
    }
}
