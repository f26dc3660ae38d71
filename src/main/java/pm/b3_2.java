// Glue for code merged into app.device.DeviceEventHandler; only what that file calls.
package pm;

/**
 * The extra value of one of the merged class's constructors; it has no members that are called.
 */
public final class b3_2 {
}
