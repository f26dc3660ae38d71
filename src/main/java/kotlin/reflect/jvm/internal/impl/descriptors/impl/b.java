// Glue for the kotlin-reflect type-factory code merged into app.device.DeviceEventHandler; only what that file calls.
package kotlin.reflect.jvm.internal.impl.descriptors.impl;

/**
 * A class declaration as the deserializer builds it.
 */
public interface b extends r_2 {
}
