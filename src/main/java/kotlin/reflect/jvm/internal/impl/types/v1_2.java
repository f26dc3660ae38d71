package kotlin.reflect.jvm.internal.impl.types;

/**
 * A type with any wrapping taken off.
 */
public interface v1_2 extends yq.f_2 {
    /** The type itself, unwrapped. */
    v1_2 x0();
}
