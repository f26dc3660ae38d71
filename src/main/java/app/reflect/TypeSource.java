/*
 * A single getter; each implementer decides which Kotlin type it returns.
 */
package app.reflect;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

/**
 * Hands out a Kotlin type; AppHelper is one.
 */
public interface TypeSource {
    KotlinType getType();
}
