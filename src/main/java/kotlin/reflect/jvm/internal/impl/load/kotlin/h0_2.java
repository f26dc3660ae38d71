/*
 * A single query: u reduces a list of types to one yq.f_2.
 */
package kotlin.reflect.jvm.internal.impl.load.kotlin;

import java.util.ArrayList;

import yq.f_2;

/**
 * How types are mapped for the JVM: the common supertype of several types.
 */
public interface h0_2 {
    f_2 u(ArrayList<?> types);
}
