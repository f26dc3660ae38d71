package descriptor

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils

/**
 * Names of kotlin-reflect declarations, for ordering them.
 */
object DescriptorNames {
    /** The declaration's fully qualified name, e.g. kotlin.collections.List. */
    @JvmStatic
    fun nameOf(descriptor: DeclarationDescriptor): FqName = DescriptorUtils.getFqNameSafe(descriptor)
}
