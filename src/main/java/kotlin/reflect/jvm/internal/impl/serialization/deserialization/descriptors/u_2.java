package kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors;

import kotlin.reflect.jvm.internal.impl.descriptors.g_2;

/**
 * A class read back from Kotlin metadata.
 */
public interface u_2 extends g_2 {
}
