// Glue for the kotlin-reflect type-factory code merged into app.device.DeviceEventHandler; only what that file calls.
package kotlin.reflect.jvm.internal.impl.types;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.o_2;

/**
 * Rebuilds a simple type with a known member scope for a type refiner.
 */
public final class d0_2 implements Function1 {
    private final List arguments;
    private final o_2 memberScope;
    private final v0_2 attributes;
    private final c1_2 constructor;
    private final boolean markedNullable;

    /**
     * Takes the same values as c0_2 plus memberScope, which comes second in the list, so the two
     * constructors do not take their arguments in the same order.
     */
    public d0_2(List arguments, o_2 memberScope, v0_2 attributes, c1_2 constructor, boolean markedNullable) {
        this.arguments = arguments;
        this.memberScope = memberScope;
        this.attributes = attributes;
        this.constructor = constructor;
        this.markedNullable = markedNullable;
    }

    /**
     * The refiner is not read, so every i_2, h_2.a included, gets the same null.
     */
    @Override
    public Object invoke(Object refiner) {
        // No refined constructor is kept here, so there is no refined type: null.
        return null;
    }
}
