// Stand-in for the Fc SDK's drink reminder setting (not served): the setting bytes the watch reported, with its time
// window in minutes of the day. Nothing is reported until a watch answers, so the window stays 0.
package watchconfig;

public final class DrinkRemindConfig {
    private final byte[] bytes;
    public int start;
    public int end;

    public DrinkRemindConfig(byte[] bytes) {
        this.bytes = bytes;
    }

    public byte[] getBytes() {
        return bytes;
    }

    public byte[] getData() {
        return bytes;
    }
}
