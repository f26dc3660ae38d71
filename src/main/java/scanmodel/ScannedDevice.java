/*
 * Mutable holder for one scan hit; its fields start as null and zero.
 */
package scanmodel;

/**
 * A device a scan found.
 */
public final class ScannedDevice {
    public String address;
    public String name;
    public int rssi;
}
