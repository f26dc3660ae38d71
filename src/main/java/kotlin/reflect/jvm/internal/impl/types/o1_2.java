// Glue for the kotlin-reflect type-factory code merged into app.device.DeviceEventHandler; only what that file calls.
package kotlin.reflect.jvm.internal.impl.types;

import java.util.List;

/**
 * A substitution of a type constructor's parameters by the given arguments.
 */
public final class o1_2 {
    private final c1_2 a;
    private final List b;

    /**
     * Stores both references as passed, without copying or checking them; in the code shown,
     * e1_2.f is where these are made.
     */
    public o1_2(c1_2 constructor, List arguments) {
        this.a = constructor;
        this.b = arguments;
    }
}
