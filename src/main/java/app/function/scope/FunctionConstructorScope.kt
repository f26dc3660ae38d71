package app.function.scope

import invoke.InvokeDescriptor

import invoke.InvokeDescriptorFactory

import io.reactivex.internal.util.o_2

import kotlin.reflect.jvm.internal.impl.resolve.scopes.i_2

import storage.StorageManager

class FunctionConstructorScope(
    storageManager: StorageManager,
    containingClass: FunctionClassDescriptor
) : i_2(
    storageManager,
    containingClass
) {
    /**
     * Only plain and suspend function kinds get one invoke descriptor; the boolean flag is true
     * for suspend. Every other kind yields an empty list.
     */
    override fun h(): List<InvokeDescriptor> {
        val containingClass = b_3 as FunctionClassDescriptor
        val functionKind = containingClass.g
        return when (functionKind) {
            PlainFunctionKind -> o_2.Y(InvokeDescriptorFactory.create(containingClass, false))
            SuspendFunctionKind -> o_2.Y(InvokeDescriptorFactory.create(containingClass, true))
            else -> emptyList()
        }
    }
}
