// Glue for the kotlin-reflect type-factory code merged into app.device.DeviceEventHandler; only what that file calls.
package kotlin.reflect.jvm.internal.impl.load.java.lazy.types;

import kotlin.reflect.jvm.internal.impl.types.h0_2;
import kotlin.reflect.jvm.internal.impl.types.u_2;

/**
 * A raw Java type: a flexible type whose bounds are kept even when equal.
 */
public final class j_2 extends u_2 {
    /**
     * Adds nothing to u_2: both bounds are stored as given, and the constructor, arguments and
     * nullability are read from the lower bound.
     */
    public j_2(h0_2 lowerBound, h0_2 upperBound) {
        super(lowerBound, upperBound);
    }
}
