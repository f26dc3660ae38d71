/*
 * Adds one getter to yq.i_2: the captured j1_2, which may be a star projection.
 */
package kotlin.reflect.jvm.internal.impl.resolve.calls.inference;

import kotlin.reflect.jvm.internal.impl.types.j1_2;

/**
 * The constructor of a captured type: the type argument it captures.
 */
public interface b extends yq.i_2 {
    j1_2 getProjection();
}
