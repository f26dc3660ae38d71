/*
 * Binds ECGModel's ppgDataArr to get and set; the getter signature shows the field holds one
 * String, and set rejects null or non-String values.
 */
package db.property

import com.dradanor.db.model.ECGModel
import kotlin.jvm.internal.o_2

object ECGPpgDataArrProperty : o_2(ECGModel::class.java, "ppgDataArr", "getPpgDataArr()Ljava/lang/String;") {
    override fun get(receiver: Any?): Any? {
        return (receiver as ECGModel).ppgDataArr
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as ECGModel).ppgDataArr = value as String
    }
}
