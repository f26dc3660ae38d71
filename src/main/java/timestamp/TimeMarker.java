/*
 * Immutable pair set once in the constructor; toString joins the two with one space, e.g. 120 and
 * "GMT+08:00" give "120 GMT+08:00".
 */
package timestamp;

/**
 * A sport's start time as the watch sent it: the time and the time zone text beside it.
 */
public final class TimeMarker {
    public final long timestamp;
    public final String timeZone;

    public TimeMarker(long timestamp, String timeZone) {
        this.timestamp = timestamp;
        this.timeZone = timeZone;
    }

    @Override
    public String toString() {
        return timestamp + " " + timeZone;
    }
}
