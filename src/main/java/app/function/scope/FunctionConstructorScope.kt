/*
 * Supplies the declared functions of a function class's member scope, built on the given storage
 * manager. A plain function kind yields a single invoke descriptor made by the factory with the
 * flag false. A suspend function kind yields one made with the flag true. Any other kind declares
 * no functions.
 */
package app.function.scope

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor as InvokeDescriptor

import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionInvokeDescriptor.Factory as InvokeDescriptorFactory

import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionClassDescriptor
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionTypeKind.Function as PlainFunctionKind
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionTypeKind.SuspendFunction as SuspendFunctionKind

import kotlin.reflect.jvm.internal.impl.resolve.scopes.GivenFunctionsMemberScope as i_2

import kotlin.reflect.jvm.internal.impl.storage.StorageManager

class FunctionConstructorScope(
    storageManager: StorageManager,
    containingClass: FunctionClassDescriptor
) : i_2(
    storageManager,
    containingClass
) {
    override fun computeDeclaredFunctions(): List<InvokeDescriptor> {
        // The cast holds because the constructor only accepts a FunctionClassDescriptor as the
        // containing class.
        val containingClass = this.containingClass as FunctionClassDescriptor
        val functionKind = containingClass.functionTypeKind
        return when (functionKind) {
            PlainFunctionKind.INSTANCE -> listOf(InvokeDescriptorFactory.create(containingClass, false))
            SuspendFunctionKind.INSTANCE -> listOf(InvokeDescriptorFactory.create(containingClass, true))
            else -> emptyList()
        }
    }
}
