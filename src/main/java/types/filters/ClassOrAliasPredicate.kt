/*
 * Classifies an UnwrappedType by its constructor's declaration descriptor. Only
 * TypeAliasDescriptor and TypeParameterDescriptor pass.
 */
package types.filters

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor as d1_2
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor as e1_2
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType as v1_2

internal object ClassOrAliasPredicate : Lambda<Boolean>(1), Function1<v1_2, Boolean> {

    // True when the type's classifier is a d1_2 or an e1_2.
    override fun invoke(it: v1_2): Boolean {
        val cd = it.constructor.declarationDescriptor
        // A type whose constructor has no declaration descriptor yields false.
        return cd != null && (cd is d1_2 || cd is e1_2)
    }
}
