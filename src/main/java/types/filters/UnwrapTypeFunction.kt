/*
 * Reports, through TypeUtils.isTypeParameter, whether an UnwrappedType is a type parameter.
 */
package types.filters

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.types.TypeUtils as t1_2
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType as v1_2

internal object UnwrapTypeFunction : Lambda<Any?>(1), Function1<v1_2, Any?> {

    /**
     * The Boolean result is returned typed as Any?.
     */
    override fun invoke(it: v1_2): Any? =
        t1_2.isTypeParameter(it)
}
