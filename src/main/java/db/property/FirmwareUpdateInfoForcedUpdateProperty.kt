/*
 * Gets and sets FirmwareUpdateInfoModel.forcedUpdate; set converts any Number with toInt, so a
 * Long 1L and a Double 1.9 both store 1.
 */
package db.property

import com.dradanor.db.model.FirmwareUpdateInfoModel
import kotlin.jvm.internal.o_2

object FirmwareUpdateInfoForcedUpdateProperty : o_2(FirmwareUpdateInfoModel::class.java, "forcedUpdate", "getForcedUpdate()I") {
    override fun get(receiver: Any?): Any? {
        return (receiver as FirmwareUpdateInfoModel).forcedUpdate
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as FirmwareUpdateInfoModel).forcedUpdate = (value as Number).toInt()
    }
}
