package kotlin.reflect.jvm.internal.impl.resolve.calls.inference;

/**
 * A captured type of the old inference.
 */
public interface a_2 extends yq.c {
}
