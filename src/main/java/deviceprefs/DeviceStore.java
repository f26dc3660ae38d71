/*
 * Callers must accept null from getMac and getDeviceName and 0 from getDeviceType, since these are
 * the only values returned.
 */
package deviceprefs;

/**
 * The YC watch SDK's remembered watch under the name RunnableTask's reconnect step (kind 14) reads.
 * No watch is remembered here.
 */
public final class DeviceStore {
    private DeviceStore() {
    }

    public static String getMac() {
        return null;
    }

    public static String getDeviceName() {
        return null;
    }

    public static int getDeviceType() {
        return 0;
    }
}
