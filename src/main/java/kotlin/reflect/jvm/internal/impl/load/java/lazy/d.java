// Glue for the kotlin-reflect type-factory code merged into app.device.DeviceEventHandler; only what that file calls.
package kotlin.reflect.jvm.internal.impl.load.java.lazy;

/**
 * Marker for the resolver parts of lazy Java class loading.
 */
public interface d {
}
