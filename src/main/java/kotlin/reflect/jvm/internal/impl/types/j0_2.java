// Glue for the kotlin-reflect type-factory code merged into app.device.DeviceEventHandler; only what that file calls.
package kotlin.reflect.jvm.internal.impl.types;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.o_2;

/**
 * A simple type with attributes attached.
 */
public final class j0_2 implements h0_2 {
    private final h0_2 delegate;
    private final v0_2 attributes;

    public j0_2(h0_2 delegate, v0_2 attributes) {
        this.delegate = delegate;
        this.attributes = attributes;
    }

    /**
     * The constructor, arguments, nullability and member scope all come from the delegate; only
     * the attributes belong to the wrapper.
     */
    @Override
    public yq.i_2 getConstructor() {
        return delegate.getConstructor();
    }

    @Override
    public List<j1_2> getArguments() {
        return delegate.getArguments();
    }

    @Override
    public boolean isMarkedNullable() {
        return delegate.isMarkedNullable();
    }

    /**
     * Compares with the delegate's flag. On a change, it rewraps the delegate's own copy with the
     * same attributes, so the attributes survive. The cast holds when the delegate is an i0_2 or a
     * j0_2, whose withNullability return their own class.
     */
    @Override
    public yq.g_2 withNullability(boolean nullable) {
        return nullable == isMarkedNullable() ? this : new j0_2((h0_2) delegate.withNullability(nullable), attributes);
    }

    /**
     * Returns the wrapper, not the delegate, so the attributes stay attached.
     */
    @Override
    public v1_2 x0() {
        return this;
    }

    @Override
    public o_2 v() {
        return delegate.v();
    }
}
