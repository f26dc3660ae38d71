// Glue for code merged into app.device.DeviceEventHandler; only what that file calls.
package cp;

/**
 * The default callback of the merged class; it has no members that are called.
 */
public final class a_2 {
    /**
     * No fields, so every instance is alike and carries no state.
     */
    public a_2() {
    }
}
