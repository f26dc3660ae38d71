// Glue for the kotlin-reflect type-factory code merged into app.device.DeviceEventHandler; only what that file calls.
package kotlin.reflect.jvm.internal.impl.types;

/**
 * Any type: simple, flexible or an error type.
 */
public interface b0_2 {
}
