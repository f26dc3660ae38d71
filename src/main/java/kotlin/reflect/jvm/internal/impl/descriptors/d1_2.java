// Glue for the kotlin-reflect type-factory code merged into app.device.DeviceEventHandler; only what that file calls.
package kotlin.reflect.jvm.internal.impl.descriptors;

/**
 * A type alias declaration.
 */
public interface d1_2 extends j_2 {
}
