/*
 * Realm write block for a weight unit change: builds a log entry, updates the stored unit, posts
 * an event and returns the managed copy of the entry.
 */
package com.dradanor.orunningplus.function.weight

import bus.EventMessage
import com.dradanor.db.model.LogModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.utils.PreferenceStore
import com.valbelia.command.CommonUtils
import io.realm.kotlin.MutableRealm
import org.greenrobot.eventbus.EventBus

/**
 * Stores a new weight unit (0 kg, 1 lb, 2 st): the change goes into the log, the unit into
 * CURR_UNIT_WEIGHT, and the pages that show weights are told ("event_change_unit").
 */
class UserUnitUpdater(
    private val userInfo: UserInfoModel?,
    private val type: Int,
    private val activity: WeightUnitActivity,
) : (MutableRealm) -> LogModel {

    override fun invoke(scope: MutableRealm): LogModel {
        val logModel = LogModel()
        // Seconds, as with the other log entries.
        logModel.date = CommonUtils.updateLogAndGetTime(logModel, userInfo?.name) / 1000L
        logModel.eventType = "weightUnit"
        // Read before the store below overwrites it; e.g. kg to lb logs "0" then "1".
        logModel.oldValue = PreferenceStore.getInt("CURR_UNIT_WEIGHT", 0).toString()
        logModel.newValue = type.toString()
        PreferenceStore.putAny(type, "CURR_UNIT_WEIGHT")
        // Posted while the write block still runs, before the log entry is committed.
        EventBus.getDefault().post(EventMessage("event_change_unit"))
        return scope.copyToRealm(logModel)
    }
}
