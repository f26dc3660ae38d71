package kotlin.reflect.jvm.internal.impl.types;

/**
 * A simple (not flexible) type.
 */
public interface h0_2 extends v1_2, yq.g_2 {
    /** The type's member scope. */
    kotlin.reflect.jvm.internal.impl.resolve.scopes.o_2 v();
}
