package types.filters

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor as d1_2
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor as e1_2
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType as v1_2

internal object TypeAliasClassPredicate : Lambda<Boolean>(1), Function1<v1_2, Boolean> {

    // True when the type's classifier is an e1_2 whose e_5() is a d1_2.
    override fun invoke(it: v1_2): Boolean {
        // A null classifier, or any other classifier type, yields false.
        val cd = it.constructor.declarationDescriptor
        return cd != null && cd is e1_2 && cd.containingDeclaration is d1_2
    }
}
