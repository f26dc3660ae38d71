/*
 * Binds WeightModel's week by reflection: getWeek is called by name, and setWeek is the first
 * public method with that name.
 */
package db.property

import kotlin.jvm.internal.o_2

/**
 * WeightModel's week property. The week of the year. It reaches the model through its
 * accessors by name, so it builds whether or not WeightModel does.
 */
object WeekProperty : o_2(Class.forName("com.dradanor.db.model.WeightModel"), "week", "getWeek()I") {
    private val owner = Class.forName("com.dradanor.db.model.WeightModel")

    override fun get(receiver: Any?): Any? {
        return owner.getMethod("getWeek").invoke(receiver)
    }

    override fun set(receiver: Any?, value: Any?) {
        // toInt truncates, so a Double 12.9 becomes 12 before setWeek is invoked.
        owner.methods.first { it.name == "setWeek" }.invoke(receiver, (value as Number).toInt())
    }
}
