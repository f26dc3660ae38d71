// Glue for the kotlin-reflect type-factory code merged into app.device.DeviceEventHandler; only what that file calls.
package kotlin.reflect.jvm.internal.impl.types.checker;

/**
 * Refines types as seen from one module.
 */
public interface i_2 {
}
