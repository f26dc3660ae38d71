// Stand-in for the Fc SDK's alarm read result (not served): the alarm bytes the watch sent.
package alarm;

public final class AlarmData {
    public final byte[] content;

    public AlarmData(byte[] content) {
        this.content = content;
    }
}
