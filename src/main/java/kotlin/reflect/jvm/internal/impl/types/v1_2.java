/*
 * Unwrapped types share one contract; u0 defaults to getConstructor, so an implementer need only
 * supply getConstructor.
 */
package kotlin.reflect.jvm.internal.impl.types;

/**
 * A type with any wrapping taken off.
 */
public interface v1_2 extends b0_2, yq.f_2 {
    /** The type itself, unwrapped. */
    v1_2 x0();

    /** The type's constructor. */
    default yq.i_2 u0() {
        return getConstructor();
    }
}
