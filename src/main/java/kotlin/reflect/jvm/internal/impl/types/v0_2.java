// Glue for the kotlin-reflect type-factory code merged into app.device.DeviceEventHandler; only what that file calls.
package kotlin.reflect.jvm.internal.impl.types;

/**
 * The attributes attached to a type.
 */
public interface v0_2 {
    /**
     * Tells an attribute set with nothing attached apart from one that carries attributes.
     */
    boolean isEmpty();
}
