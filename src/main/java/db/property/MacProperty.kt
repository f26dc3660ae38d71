/*
 * Binds WeightModel's mac by reflection: reads go through getMac, and writes go through the first
 * public method named setMac.
 */
package db.property

import kotlin.jvm.internal.o_2

/**
 * WeightModel's mac property. The device address. It reaches the model through its
 * accessors by name, so it builds whether or not WeightModel does.
 */
object MacProperty : o_2(Class.forName("com.dradanor.db.model.WeightModel"), "mac", "getMac()Ljava/lang/String;") {
    private val owner = Class.forName("com.dradanor.db.model.WeightModel")

    override fun get(receiver: Any?): Any? {
        return owner.getMethod("getMac").invoke(receiver)
    }

    override fun set(receiver: Any?, value: Any?) {
        // value is passed as is, so a non-String makes invoke throw IllegalArgumentException.
        owner.methods.first { it.name == "setMac" }.invoke(receiver, value)
    }
}
