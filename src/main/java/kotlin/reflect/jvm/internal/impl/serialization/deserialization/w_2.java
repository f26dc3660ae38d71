// Glue for the kotlin-reflect type-factory code merged into app.device.DeviceEventHandler; only what that file calls.
package kotlin.reflect.jvm.internal.impl.serialization.deserialization;

import java.util.ArrayList;

/**
 * Gets the problems found while reading declarations back.
 */
public interface w_2 {
    /**
     * Takes one callable member declaration for each report.
     */
    void d(kotlin.reflect.jvm.internal.impl.descriptors.d descriptor);

    /**
     * Takes a class and a raw ArrayList of what in it went unresolved; the signature does not fix
     * the element type.
     */
    void r(kotlin.reflect.jvm.internal.impl.descriptors.impl.b descriptor, ArrayList unresolved);
}
