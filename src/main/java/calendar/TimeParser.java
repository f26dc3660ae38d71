/*
 * parseTime turns six bytes into epoch milliseconds by setting the calendar it is given, reusing
 * that calendar instead of allocating one.
 */
package calendar;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Reads a time the watch sent as six bytes: year (from 2000), month (1-12), day, hour, minute and
 * second.
 */
public final class TimeParser {
    private TimeParser() {
    }

    /** The time at offset in bytes as ms, read in cal's time zone; cal is left set to it. */
    public static long parseTime(byte[] bytes, int offset, GregorianCalendar cal) {
        // clear drops the fields of any earlier time but keeps the calendar's time zone.
        cal.clear();
        // Each byte is masked to 0-255; the month is 1-based on the wire, so byte value 1 becomes
        // Calendar's 0, January.
        cal.set(2000 + (bytes[offset] & 0xFF), (bytes[offset + 1] & 0xFF) - 1, bytes[offset + 2] & 0xFF,
                bytes[offset + 3] & 0xFF, bytes[offset + 4] & 0xFF, bytes[offset + 5] & 0xFF);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }
}
