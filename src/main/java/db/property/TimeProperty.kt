/*
 * Binds WeightModel's time by reflection: getTime is called by name, and setTime is the first
 * public method with that name.
 */
package db.property

import kotlin.jvm.internal.o_2

/**
 * WeightModel's time property. The time in seconds. It reaches the model through its
 * accessors by name, so it builds whether or not WeightModel does.
 */
object TimeProperty : o_2(Class.forName("com.dradanor.db.model.WeightModel"), "time", "getTime()J") {
    private val owner = Class.forName("com.dradanor.db.model.WeightModel")

    override fun get(receiver: Any?): Any? {
        return owner.getMethod("getTime").invoke(receiver)
    }

    override fun set(receiver: Any?, value: Any?) {
        // value may be any Number; for example, an Int 60 is widened to 60L. A null or a
        // non-number value throws before invoke.
        owner.methods.first { it.name == "setTime" }.invoke(receiver, (value as Number).toLong())
    }
}
