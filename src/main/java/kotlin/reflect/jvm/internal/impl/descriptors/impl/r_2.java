// Glue for the kotlin-reflect type-factory code merged into app.device.DeviceEventHandler; only what that file calls.
package kotlin.reflect.jvm.internal.impl.descriptors.impl;

/**
 * A declaration with a name.
 */
public interface r_2 {
    /**
     * Returns the name as an oq.f_2, not as a String.
     */
    oq.f_2 getName();
}
