package kotlin.reflect.jvm.internal.impl.descriptors;

import kotlin.reflect.jvm.internal.impl.types.c1_2;

/**
 * A declaration that types are made from: a class or a type parameter.
 */
public interface j_2 {
    /** The type constructor of the declaration. */
    c1_2 c();

    /** The declaration's default type. */
    kotlin.reflect.jvm.internal.impl.types.h0_2 h();
}
