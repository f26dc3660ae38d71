// Glue for the kotlin-reflect type-factory code merged into app.device.DeviceEventHandler; only what that file calls.
package kotlin.reflect.jvm.internal.impl.resolve.scopes;

/**
 * The member scope of a type.
 */
public interface o_2 {
}
