// Stand-in for the Fc SDK's sedentary reminder setting (not served): the setting bytes the watch reported, with its
// time window in minutes of the day and interval. Nothing is reported until a watch answers, so these stay 0.
package watchconfig;

public final class SitRemindConfig {
    private final byte[] bytes;
    public int start;
    public int end;
    public int interval;

    public SitRemindConfig(byte[] bytes) {
        this.bytes = bytes;
    }

    public byte[] getBytes() {
        return bytes;
    }

    public byte[] getData() {
        return bytes;
    }
}
