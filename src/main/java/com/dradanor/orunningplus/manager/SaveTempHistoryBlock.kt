/*
 * Inside a Realm write, stores a history temperature for a device and the day containing date. It
 * adds a row only when no history row for that mac already lies within the day's bounds, and then
 * posts UPDATE_TYPE_TEMP on the default EventBus.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.TempModel
import app.melritec.ops.AppUtils as ActivityUtils
import app.dispatch.StringUtils
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query
import io.realm.kotlin.query.RealmResults
import app.log.AppHelper
import java.util.Date

class SaveTempHistoryBlock(
    private val temp: Float,
    private val week: Int,
    private val macAddress: String,
    private val date: Date
) : (MutableRealm) -> Unit {
    override fun invoke(scope: MutableRealm) {
        with(scope) {
            val queryList: RealmResults<TempModel> = query<TempModel>(
                "mac == $0 AND isHistory == $1 AND time >= $2 AND time <= $3",
                macAddress,
                true,
                ActivityUtils.getStartTime(date),
                ActivityUtils.getEndTime(date)
            ).find()

            // Non-positive temperatures are ignored, and an existing row for the day blocks the
            // insert whatever its value.
            if (temp > 0) {
                if (queryList.isNotEmpty()) {
                    AppHelper.logDebug("體溫重複數據")
                } else {
                    val tempModel = TempModel()
                    tempModel.mac = macAddress
                    // Time is stored in seconds, as in SaveCurrentTempBlock.
                    tempModel.time = date.time / 1000
                    tempModel.temp = temp
                    tempModel.week = week
                    tempModel.isHistory = true
                    copyToRealm(tempModel)

                    AppHelper.logDebug("saveCurrTemp  temp  $temp")
                    // The event is posted only after an insert, never for a skipped duplicate.
                    StringUtils.postEvent("UPDATE_TYPE_TEMP", org.greenrobot.eventbus.EventBus.getDefault())
                }
            }
        }
    }
}
