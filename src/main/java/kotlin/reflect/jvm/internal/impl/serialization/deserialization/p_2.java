/*
 * Q gives the next nodes from current, as an untyped Iterable.
 */
package kotlin.reflect.jvm.internal.impl.serialization.deserialization;

/**
 * The neighbours of a node in a depth-first walk.
 */
public interface p_2 {
    Iterable<?> Q(Object current);
}
