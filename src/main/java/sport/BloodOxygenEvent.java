/*
 * Immutable reading, set in one call with no range checks. toString prints both fields, for
 * example BloodOxygenEvent{timestamp=1000, value=97}.
 */
package sport;

/**
 * One blood oxygen reading of a sync: the value (%) and when it was taken (ms).
 */
public final class BloodOxygenEvent {
    public final long timestamp;
    public final int value;

    public BloodOxygenEvent(long timestamp, int value) {
        this.timestamp = timestamp;
        this.value = value;
    }

    @Override
    public String toString() {
        return "BloodOxygenEvent{timestamp=" + timestamp + ", value=" + value + "}";
    }
}
