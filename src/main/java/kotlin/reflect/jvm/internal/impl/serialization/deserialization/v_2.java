// Glue for the kotlin-reflect type-factory code merged into app.device.DeviceEventHandler; only what that file calls.
package kotlin.reflect.jvm.internal.impl.serialization.deserialization;

import jq.q0_2;
import kotlin.reflect.jvm.internal.impl.types.b0_2;
import kotlin.reflect.jvm.internal.impl.types.h0_2;

/**
 * Makes the flexible type that a type entry of the metadata names by its id.
 */
public interface v_2 {
    /**
     * Receives both simple bounds already built, along with the metadata entry and its
     * flexible-type id, and returns one b0_2, which may be simple, flexible or an error type.
     */
    b0_2 c(q0_2 proto, String flexibleId, h0_2 lowerBound, h0_2 upperBound);
}
