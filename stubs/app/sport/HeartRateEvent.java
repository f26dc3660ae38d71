// Stand-in for the Fc SDK's heart-rate record (not served): one measured rate (bpm) and when it was taken (ms).
package app.sport;

public final class HeartRateEvent {
    public final long timestamp;
    public final int bpm;

    public HeartRateEvent(long timestamp, int bpm) {
        this.timestamp = timestamp;
        this.bpm = bpm;
    }

    // The same record under the names the device event handler reads.
    public long getTime() {
        return timestamp;
    }

    public int getValue() {
        return bpm;
    }

    @Override
    public String toString() {
        return "HeartRateEvent{timestamp=" + timestamp + ", bpm=" + bpm + "}";
    }
}
