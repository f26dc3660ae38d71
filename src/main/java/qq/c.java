// Glue for the kotlin-reflect type-factory code merged into app.device.DeviceEventHandler; only what that file calls.
package qq;

import kotlin.reflect.jvm.internal.impl.descriptors.j_2;
import kotlin.reflect.jvm.internal.impl.types.checker.h_2;
import kotlin.reflect.jvm.internal.impl.types.checker.i_2;

/**
 * Declaration helpers: the module of a declaration and the type refiner of a module.
 */
public final class c {
    /**
     * Private, so the class only serves its static helpers and is never instantiated.
     */
    private c() {
    }

    /** The module a declaration belongs to; no module tree is kept, so the declaration stands for it. */
    public static Object j(j_2 descriptor) {
        // Because the argument itself is returned, two declarations count as one module only when
        // they are the same object.
        return descriptor;
    }

    /** The type refiner of a module: the default one. */
    public static i_2 i(Object module) {
        // module is ignored; every call returns the same static field h_2.a.
        return h_2.a;
    }
}
