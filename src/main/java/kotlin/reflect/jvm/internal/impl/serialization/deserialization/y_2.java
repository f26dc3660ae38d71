package kotlin.reflect.jvm.internal.impl.serialization.deserialization;

/**
 * Settings of the metadata reader. Nothing of it is asked here.
 */
public interface y_2 {
}
