package db.property

import com.dradanor.db.model.MenstruationModel

/**
 * Gives untyped get and set access to MenstruationModel's periodMenstruation; the setter casts its
 * value to Int, so null or a boxed Long fails.
 */
object MenstruationPeriodAccessor :
    kotlin.jvm.internal.o_2(
        MenstruationModel::class.java,
        "periodMenstruation",
        "getPeriodMenstruation()I"
    ) {
    override fun get(receiver: Any?): Any? {
        return (receiver as MenstruationModel).periodMenstruation;
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as MenstruationModel).periodMenstruation = (value as Int);
    }

}
