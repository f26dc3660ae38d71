/*
 * Flags, through a caller-owned Ref.BooleanRef, whether any visited annotation's ClassId equals
 * the repeatable-annotation-container meta-annotation from JvmAbi. The caller reads the flag after
 * the visit. Once set, it stays true for later annotations.
 */
package annotation.scan

import kotlin.reflect.jvm.internal.impl.name.ClassId as ClassIdentifier
import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.load.java.JvmAbi as e0_2
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass.AnnotationArgumentVisitor as a0_2
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass.AnnotationVisitor as c0_2
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement as SourceInfo

/**
 * Annotation visitor that sets [foundTarget] when the annotation [e0_2.b_3] is visited.
 */
internal class TargetAnnotationDetector(
    private val foundTarget: Ref.BooleanRef
) : c0_2 {

    /**
     * Nothing to finish here, because the result lives only in the shared flag.
     */
    override fun visitEnd() {
    }

    override fun visitAnnotation(classId: ClassIdentifier, source: SourceInfo): a0_2? {
        if (classId == e0_2.INSTANCE.getREPEATABLE_ANNOTATION_CONTAINER_META_ANNOTATION()) {
            foundTarget.element = true
        }
        // Returning null skips the annotation's arguments, because only its ClassId is compared.
        return null
    }
}
