// Glue for code merged into app.device.DeviceEventHandler; only what that file calls.
package bp;

/**
 * A range of changed positions in a collection change set.
 */
public final class a_2 {
}
