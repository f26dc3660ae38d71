/*
 * A stateless Function1, shared as d, that finds the declaration a supertype is built from and
 * keeps it only when it is a class, so that sequence helpers such as n_2.i0 can drop the rest.
 */
package kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.g_2;
import kotlin.reflect.jvm.internal.impl.descriptors.j_2;
import kotlin.reflect.jvm.internal.impl.types.c1_2;
import kotlin.reflect.jvm.internal.impl.types.v1_2;

/**
 * Maps a supertype to the class it is made from, or null when it is not made from a class.
 */
public final class f1_2 implements Function1<Object, Object> {
    public static final f1_2 d = new f1_2();

    private f1_2() {
    }

    @Override
    public Object invoke(Object supertype) {
        // Both casts assume a v1_2 whose constructor is a c1_2; any other input throws
        // ClassCastException.
        j_2 declaration = ((c1_2) ((v1_2) supertype).getConstructor()).b();
        // A type parameter's declaration maps to null here.
        return declaration instanceof g_2 ? declaration : null;
    }
}
