/*
 * Realm write block that stores one historical blood glucose reading for a device unless an
 * identical one already exists, and posts an update event only after an insert.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.BloodGlucoseModel
import org.greenrobot.eventbus.EventBus
import app.dispatch.StringUtils as EventPoster
import io.realm.kotlin.MutableRealm
import app.log.AppHelper
import java.util.Date

class InsertBloodGlucoseBlock(
    private val bloodGlucose: Float,
    private val week: Int,
    private val macAddress: String,
    private val date: Date
) : (MutableRealm) -> Unit {
    override fun invoke(writeScope: MutableRealm) {
        // Duplicates are matched on exact mac, float value and second-resolution time. A Date of
        // 90_500 ms becomes time 90, so equal readings within the same second collapse into one.
        val result = writeScope.query(
            BloodGlucoseModel::class,
            "mac == $0 AND bloodGlucose == $1 AND time == $2 AND isHistory == true",
            macAddress, bloodGlucose, (date.time / 1000)
        ).find()
        if (result.isNotEmpty()) {
            AppHelper.logDebug("血糖重复数据")
        } else {
            val model = BloodGlucoseModel().apply {
                this.mac = macAddress
                this.time = (date.time / 1000)
                this.isHistory = true
                this.bloodGlucose = this@InsertBloodGlucoseBlock.bloodGlucose.toFloat()
                this.week = this@InsertBloodGlucoseBlock.week
            }
            writeScope.copyToRealm(model)
            EventPoster.post("update_type_bloodglucose", EventBus.getDefault())
        }
    }
}
