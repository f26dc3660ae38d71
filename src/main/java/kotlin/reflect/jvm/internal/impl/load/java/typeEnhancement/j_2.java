package kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement;

/**
 * A type parameter's type that the Java annotations made not-null.
 */
public interface j_2 extends kotlin.reflect.jvm.internal.impl.types.h0_2 {
}
