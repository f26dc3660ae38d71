// Glue for the kotlin-reflect type-factory code merged into app.device.DeviceEventHandler; only what that file calls.
package kotlin.reflect.jvm.internal.impl.resolve.constants;

import kotlin.reflect.jvm.internal.impl.types.c1_2;

/**
 * The type constructor of an integer literal whose exact type is not known yet.
 */
public interface o_2 extends c1_2 {
}
