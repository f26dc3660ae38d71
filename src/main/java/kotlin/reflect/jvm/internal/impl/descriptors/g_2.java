package kotlin.reflect.jvm.internal.impl.descriptors;

/**
 * A class declaration.
 */
public interface g_2 extends j_2 {
}
