/*
 * Each element of a type's getArguments list is one of these.
 */
package kotlin.reflect.jvm.internal.impl.types;

/**
 * One type argument: a star, or a type with its variance.
 */
public interface j1_2 {
    /** Whether this is a star projection. */
    boolean a();

    /** The variance the argument is given with. */
    Variance b();

    v1_2 getType();
}
