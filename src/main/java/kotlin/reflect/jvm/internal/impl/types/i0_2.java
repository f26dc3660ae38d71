// Glue for the kotlin-reflect type-factory code merged into app.device.DeviceEventHandler; only what that file calls.
package kotlin.reflect.jvm.internal.impl.types;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.o_2;

/**
 * A simple type: constructor, arguments, nullability and member scope.
 */
public final class i0_2 implements h0_2 {
    private final c1_2 constructor;
    private final List arguments;
    private final boolean markedNullable;
    private final o_2 memberScope;
    /**
     * Passed on unchanged to every copy that withNullability makes, so all copies share it.
     */
    private final Function1 refinedTypeFactory;

    public i0_2(c1_2 constructor, List arguments, boolean markedNullable, o_2 memberScope, Function1 refinedTypeFactory) {
        this.constructor = constructor;
        this.arguments = arguments;
        this.markedNullable = markedNullable;
        this.memberScope = memberScope;
        this.refinedTypeFactory = refinedTypeFactory;
    }

    @Override
    public yq.i_2 getConstructor() {
        return constructor;
    }

    /**
     * Returns the list passed to the constructor, not a copy.
     */
    @Override
    public List<j1_2> getArguments() {
        return arguments;
    }

    @Override
    public boolean isMarkedNullable() {
        return markedNullable;
    }

    /**
     * Returns this when the flag already matches, so no object is made; otherwise it returns a
     * copy with only the flag changed. Example: on a type with markedNullable false,
     * withNullability(true) gives a new i0_2 with true, and withNullability(true) on that copy
     * returns the copy itself.
     */
    @Override
    public yq.g_2 withNullability(boolean nullable) {
        return nullable == markedNullable ? this : new i0_2(constructor, arguments, nullable, memberScope, refinedTypeFactory);
    }

    /**
     * An i0_2 wraps nothing, so its unwrapped form is itself.
     */
    @Override
    public v1_2 x0() {
        return this;
    }

    @Override
    public o_2 v() {
        return memberScope;
    }
}
