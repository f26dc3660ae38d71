// Glue for the kotlin-reflect type-factory code merged into app.device.DeviceEventHandler; only what that file calls.
package kotlin.reflect.jvm.internal.impl.types;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Rebuilds a simple type for a type refiner from its arguments, attributes, constructor and nullability.
 */
public final class c0_2 implements Function1 {
    private final List arguments;
    private final v0_2 attributes;
    private final c1_2 constructor;
    private final boolean markedNullable;

    /**
     * Captures one simple type's arguments, attributes, constructor and nullability, and fits the
     * Function1 slot that i0_2 takes for its refined-type factory.
     */
    public c0_2(List arguments, v0_2 attributes, c1_2 constructor, boolean markedNullable) {
        this.arguments = arguments;
        this.attributes = attributes;
        this.constructor = constructor;
        this.markedNullable = markedNullable;
    }

    /**
     * The refiner argument is not read, so h_2.a and every other i_2 get the same null.
     */
    @Override
    public Object invoke(Object refiner) {
        // No refined constructor is kept here, so there is no refined type: null.
        return null;
    }
}
