/*
 * Inside a Realm write, saves the current (non-history) temperature of a device for the day
 * containing date. It finds that day's non-history rows for the mac, then skips a repeated value,
 * inserts a row, or updates the first row in place. After an insert or update, it posts
 * UPDATE_TYPE_TEMP on the default EventBus.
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

class SaveCurrentTempBlock(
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
                false,
                ActivityUtils.getStartTime(date),
                ActivityUtils.getEndTime(date)
            ).find()

            // A temperature of zero or below writes nothing and posts no event.
            if (temp > 0) {
                // Only the first matching row is compared, and an exactly equal float counts as a
                // duplicate that is just logged.
                if (queryList.isNotEmpty() && (queryList.first().temp == temp)) {
                    AppHelper.logDebug("當前體溫重複數據")
                } else {
                    if (queryList.isEmpty()) {
                        val tempModel = TempModel()
                        tempModel.mac = macAddress
                        // Time is stored in seconds: 1,700,000,000,123 ms becomes 1,700,000,000.
                        tempModel.time = date.time / 1000
                        tempModel.temp = temp
                        tempModel.week = week
                        tempModel.isHistory = false
                        copyToRealm(tempModel)
                    } else {
                        // Changing the managed object inside the write saves it; the row's time
                        // and week keep their earlier values.
                        queryList.first().apply {
                            this.temp = this@SaveCurrentTempBlock.temp
                        }
                    }

                    AppHelper.logDebug("saveCurrTemp  temp  $temp")
                    StringUtils.postEvent("UPDATE_TYPE_TEMP", org.greenrobot.eventbus.EventBus.getDefault())
                }
            }
        }
    }
}
