/*
 * Gives untyped get and set access to BodyCompositionModel's waterContent; the setter casts its
 * value to Float, so a null or boxed Int argument fails the cast.
 */
package db.property

import com.dradanor.db.model.BodyCompositionModel

object BodyCompositionWaterContentAccessor :
    kotlin.jvm.internal.o_2(
        BodyCompositionModel::class.java,
        "waterContent",
        "getWaterContent()F"
    ) {
    override fun get(receiver: Any?): Any? {
        return (receiver as BodyCompositionModel).waterContent;
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as BodyCompositionModel).waterContent = (value as Float);
    }

}
