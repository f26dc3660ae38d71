package kotlin.reflect.jvm.internal.impl.types;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.descriptors.j_2;

/**
 * A type constructor with its declaration and supertypes.
 */
public interface c1_2 extends yq.i_2 {
    /** The class or type parameter this constructor belongs to. */
    j_2 b();

    /** The direct supertypes. */
    Collection<v1_2> c();
}
