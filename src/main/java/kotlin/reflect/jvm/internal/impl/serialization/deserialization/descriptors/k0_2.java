/*
 * A caller checks for an annotation in two steps: getAnnotations, then d0 with the annotation's
 * fully qualified name.
 */
package kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors;

import kotlin.reflect.jvm.internal.impl.name.FqName;

/**
 * A function read back from Kotlin metadata, with its annotations.
 */
public interface k0_2 {
    Annotations getAnnotations();

    /** The annotations on a declaration. */
    interface Annotations {
        /** Whether an annotation of this name is there. */
        boolean d0(FqName name);
    }
}
