/*
 * Realm write block that saves a pressure value stamped with the current time in seconds, unless
 * it matches the stored reference row.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.PressureModel
import org.greenrobot.eventbus.EventBus
import app.dispatch.StringUtils as EventPoster
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.query.Sort
import app.log.AppHelper
import java.util.Date

class InsertPressureBlock(
    private val pressure: Int,
    private val macAddress: String
) : (MutableRealm) -> Unit {
    override fun invoke(writeScope: MutableRealm) {
        // The query has no mac filter, so the first row returned can belong to another device, and
        // with no rows at all the value is always saved.
        val mModel =
            writeScope.query(PressureModel::class, "TRUEPREDICATE")
                .c(Sort.DESCENDING).find().firstOrNull()
        // skip the value when it equals the latest stored one
        if (mModel != null && mModel.pressure ==
            pressure
        ) {
            AppHelper.logDebug("當前压力無效數據")
        } else {
            val model = PressureModel()
            model.mac = macAddress
            model.time = (Date().time / 1000)
            model.pressure = pressure
            writeScope.copyToRealm(model)
            EventPoster.post("UPDATE_TYPE_PRESSURE", EventBus.getDefault())
        }
    }
}
