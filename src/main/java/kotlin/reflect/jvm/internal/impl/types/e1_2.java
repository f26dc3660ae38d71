// Glue for the kotlin-reflect type-factory code merged into app.device.DeviceEventHandler; only what that file calls.
package kotlin.reflect.jvm.internal.impl.types;

import java.util.List;

/**
 * Makes the substitution of a type constructor's parameters; b_3 is the shared instance.
 */
public final class e1_2 {
    public static final e1_2 b_3 = new e1_2();

    private e1_2() {
    }

    /**
     * Each call makes a new o1_2. The constructor and list are stored as passed, so matching the
     * argument count to the constructor's parameters is up to the caller.
     */
    public o1_2 f(c1_2 constructor, List arguments) {
        return new o1_2(constructor, arguments);
    }
}
