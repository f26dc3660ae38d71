/*
 * Immutable reading whose float value keeps fractional temperatures. toString gives, for example,
 * BodyTempEvent{timestamp=1000, value=36.5}.
 */
package sport;

/**
 * One body temperature reading of a sync: the value and when it was taken (ms).
 */
public final class BodyTempEvent {
    public final long timestamp;
    public final float value;

    public BodyTempEvent(long timestamp, float value) {
        this.timestamp = timestamp;
        this.value = value;
    }

    @Override
    public String toString() {
        return "BodyTempEvent{timestamp=" + timestamp + ", value=" + value + "}";
    }
}
