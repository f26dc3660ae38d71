/*
 * A single static boolean shared across the process, false until some code sets it.
 */
package flags;

/**
 * Flags of the watch link: connectFlag is set when a GATT connection is started (ConnectDeviceTask).
 */
public final class BleFlags {
    public static boolean connectFlag;

    private BleFlags() {
    }
}
