// Glue for code merged into app.device.DeviceEventHandler; only what that file calls.
package o1;

/**
 * Marker interface of the merged class; it has no members that are called.
 */
public interface a_2 {
}
