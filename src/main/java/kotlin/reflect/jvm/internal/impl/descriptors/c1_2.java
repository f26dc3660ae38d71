// Glue for the kotlin-reflect type-factory code merged into app.device.DeviceEventHandler; only what that file calls.
package kotlin.reflect.jvm.internal.impl.descriptors;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.u_2;

/**
 * Extra class parts (supertypes, functions, function names, constructors) added to a class read back from metadata.
 */
public interface c1_2 {
    /**
     * Each query is given the class being read back and returns a raw Collection, so callers cast
     * its elements.
     */
    Collection b(u_2 classDescriptor);

    Collection e(u_2 classDescriptor);

    Collection f(u_2 classDescriptor);

    /**
     * Also takes a name, so its answer covers only the members of that name.
     */
    Collection g(oq.f_2 name, u_2 classDescriptor);
}
