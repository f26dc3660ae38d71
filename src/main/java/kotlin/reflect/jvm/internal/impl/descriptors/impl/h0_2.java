// Glue for the kotlin-reflect type-factory code merged into app.device.DeviceEventHandler; only what that file calls.
package kotlin.reflect.jvm.internal.impl.descriptors.impl;

import kotlin.reflect.jvm.internal.impl.descriptors.g_2;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.o_2;
import kotlin.reflect.jvm.internal.impl.types.checker.i_2;
import kotlin.reflect.jvm.internal.impl.types.o1_2;

/**
 * A class declaration that can give its member scope for a given type refiner.
 */
public interface h0_2 extends g_2 {
    /** The unsubstituted member scope seen through the refiner, or null. */
    o_2 X(i_2 refiner);

    /** The member scope under the substitution, seen through the refiner, or null. */
    o_2 V(o1_2 substitution, i_2 refiner);
}
