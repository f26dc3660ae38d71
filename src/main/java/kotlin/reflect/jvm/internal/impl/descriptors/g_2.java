package kotlin.reflect.jvm.internal.impl.descriptors;

/**
 * A class declaration.
 */
public interface g_2 extends j_2 {
    /** The member scope with no substitution. */
    kotlin.reflect.jvm.internal.impl.resolve.scopes.o_2 J();

    /** The member scope under a substitution. */
    kotlin.reflect.jvm.internal.impl.resolve.scopes.o_2 b0(kotlin.reflect.jvm.internal.impl.types.o1_2 substitution);
}
