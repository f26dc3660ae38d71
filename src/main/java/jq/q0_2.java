// Glue for the kotlin-reflect type-factory code merged into app.device.DeviceEventHandler; only what that file calls.
package jq;

/**
 * A type entry of the class metadata.
 */
public interface q0_2 {
    /** Whether the entry carries the given extension. */
    boolean j(Object extension);
}
