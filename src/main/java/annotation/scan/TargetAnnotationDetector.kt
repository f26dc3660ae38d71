package annotation.scan

import identifiers.ClassIdentifier
import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.load.java.e0_2
import kotlin.reflect.jvm.internal.impl.load.kotlin.a0_2
import kotlin.reflect.jvm.internal.impl.load.kotlin.c0_2
import sources.SourceInfo

/**
 * Annotation visitor that sets [foundTarget] when the annotation [e0_2.b_3] is visited.
 */
internal class TargetAnnotationDetector(
    private val foundTarget: Ref.BooleanRef
) : c0_2 {

    override fun a() {
    }

    /**
     * Null is returned for every annotation, so only the class id is examined.
     */
    override fun b(classId: ClassIdentifier?, source: SourceInfo?): a0_2? {
        if (classId == e0_2.b_3) {
            // The flag is only ever set, never reset, so one match stays recorded.
            foundTarget.element = true
        }
        return null
    }
}
