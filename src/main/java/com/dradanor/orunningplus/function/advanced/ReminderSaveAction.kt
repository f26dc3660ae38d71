/*
 * Saves one reminder for a device. It upserts the RemindModel row keyed by Bluetooth MAC and
 * reminder type inside a Realm write scope, copying every setting from the reminder screen, then
 * pushes that row to the matching watch manager. The screen supplies all values, including
 * remindType, which selects both the row and the device call. An existing row is updated in place
 * through findLatest and read again before sending. A missing row is built fresh and copied into
 * the realm. The result is null only when that second read finds no row, and Unit otherwise.
 */
package com.dradanor.orunningplus.function.advanced

import com.google.firebase.sessions.v0_2
import com.dradanor.db.model.RemindModel
import com.dradanor.orunningplus.manager.VeepooManagerAccessor
import app.log.AppHelper
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy
import app.melritec.ops.AppUtils

/**
 * Holds the target MAC and the screen; the screen's fields are read at invoke time, not at
 * construction, so they must hold the wanted values when the action runs.
 */
class ReminderSaveAction(
    private val macAddress: String,
    private val screen: ReminderSetActivity
) : Function1<MutableRealm, Unit?> {
    /**
     * All reads and writes go through the passed MutableRealm. Lookups match on MAC and type and
     * take firstOrNull, so only one row per pair is ever used even if several match.
     */
    override fun invoke(scope: MutableRealm): Unit? {
        val reminderType = screen.remindType
        val existingModel = scope.query(RemindModel::class, "bleMac == $0 AND type == $1", macAddress, reminderType)
            .find().firstOrNull()
        if (existingModel != null) {
            // findLatest gives the live, writable version of the queried row in this scope; if the
            // row is gone it yields null and the whole apply block, log included, is skipped.
            scope.findLatest(existingModel)?.apply {
                bleMac = macAddress
                isOpen = true
                type = screen.remindType
                enabled = screen.enabled
                repeatDays = screen.defaultRepeatDays
                startHour = screen.startHour
                startMinute = screen.startMinute
                endHour = screen.endHour
                endMinute = screen.endMinute
                interval = screen.interval
                maxValue = screen.maxValue
                // Logs the screen's remindModel, not the row being edited.
                AppHelper.logDebug("saveRemind  " + screen.remindModel + " ")
                // Each branch writes back the code it matched, so type stays equal to
                // screen.remindType; codes outside 0–3, 6, 8 and 11–16 keep the value assigned
                // above.
                when (screen.remindType) {
                    0 -> {
                        type = 0
                    }
                    1 -> {
                        type = 1
                    }
                    2 -> {
                        type = 2
                    }
                    3 -> {
                        type = 3
                    }
                    6 -> {
                        type = 6
                    }
                    8 -> {
                        type = 8
                    }
                    11 -> {
                        type = 11
                    }
                    12 -> {
                        type = 12
                    }
                    13 -> {
                        type = 13
                    }
                    14 -> {
                        type = 14
                    }
                    15 -> {
                        type = 15
                    }
                    16 -> {
                        type = 16
                    }
                }
            }

            // Queried again by the screen's type, which the block above kept.
            val covertReminder = scope.query(RemindModel::class, "bleMac == $0 AND type == $1", macAddress, screen.remindType)
                .find().firstOrNull()

            // Logs before the null check, so a miss still appears in the log with the device name.
            AppHelper.logDebug("输出crpPeriodTimeInfo￥" + screen.deviceName + "  model=" + covertReminder)
            // A miss ends invoke with null before any device is contacted.
            if (covertReminder == null) {
                return null
            }
            covertReminder.apply {
                // Dispatch by type code: 0, 1, 3, 6, 8 and 14 go through v0_2.h(); 2 goes there
                // only when its device is non-null; 11 always goes to the Veepoo manager; 12, 13,
                // 15 and 16 also depend on screen.deviceName. Any other code keeps the stored row
                // but sends nothing.
                when (screen.remindType) {
                    0 -> {
                        v0_2.h().saveIntervalRemind(this)
                    }
                    1 -> {
                        v0_2.h().saveRemind(this)
                    }
                    2 -> {
                        v0_2.h().device?.saveDrinkRemidns(this)
                    }
                    3 -> {
                        v0_2.h().saveClockRemind(this)
                    }
                    6 -> {
                        v0_2.h().saveBloodOxygenRemind(this)
                    }
                    8 -> {
                        v0_2.h().saveRemind(this)
                    }
                    11 -> {
                        VeepooManagerAccessor.veepooManager.saveBloodGlucoseRemidns(this)
                    }
                    12 -> {
                        // Example: type 12 on "DEVICE_VEEPOO" calls saveBoRemidns; every other
                        // device name falls to crpManager.saveBoRemind.
                        when (screen.deviceName) {
                            "DEVICE_VEEPOO" -> VeepooManagerAccessor.veepooManager.saveBoRemidns(this)
                            else -> AppUtils.crpManager.saveBoRemind(this)
                        }
                    }
                    13 -> {
                        // For names other than "DEVICE_VEEPOO" the else branch only yields
                        // crpManager as the when's value; no save method runs.
                        when (screen.deviceName) {
                            "DEVICE_VEEPOO" -> VeepooManagerAccessor.veepooManager.saveBpRemidns(this)
                            // no reminder is sent to other devices
                            else -> AppUtils.crpManager
                        }
                    }
                    14 -> {
                        v0_2.h().saveRemind(this)
                    }
                    15 -> {
                        // Only "DEVICE_CRP" is handled: isTime picks enable or disable, and a null
                        // bleConnection skips both; other names do nothing for type 15.
                        when (screen.deviceName) {
                            "DEVICE_CRP" -> {
                                if (isTime) {
                                    AppUtils.crpManager.bleConnection?.enableTimingStress()
                                } else {
                                    AppUtils.crpManager.bleConnection?.disableTimingStress()
                                }
                            }
                        }
                    }
                    16 -> {
                        // For device names other than "DEVICE_CRP", type 16 is stored but not
                        // sent.
                        when (screen.deviceName) {
                            "DEVICE_CRP" -> {
                                AppUtils.crpManager.savePeriodTimeRemind(this)
                            }
                        }
                    }
                }
            }
            // Update path: the row was changed in place through findLatest, so no copyToRealm is
            // needed here.
            return Unit
        } else {
            // No row yet: build an unmanaged model filled with the same fields as the update path.
            RemindModel().apply {
                bleMac = macAddress
                isOpen = true
                type = screen.remindType
                enabled = screen.enabled
                repeatDays = screen.defaultRepeatDays
                startHour = screen.startHour
                startMinute = screen.startMinute
                endHour = screen.endHour
                endMinute = screen.endMinute
                interval = screen.interval
                maxValue = screen.maxValue
                // Logs this model's content field, which this block never assigns.
                AppHelper.logDebug("saveRemind  " + content + " ")
                // Same write-back of the matched code as on the update path.
                when (screen.remindType) {
                    0 -> {
                        type = 0
                    }
                    1 -> {
                        type = 1
                    }
                    2 -> {
                        type = 2
                    }
                    3 -> {
                        type = 3
                    }
                    6 -> {
                        type = 6
                    }
                    8 -> {
                        type = 8
                    }
                    11 -> {
                        type = 11
                    }
                    12 -> {
                        type = 12
                    }
                    13 -> {
                        type = 13
                    }
                    14 -> {
                        type = 14
                    }
                    15 -> {
                        type = 15
                    }
                    16 -> {
                        type = 16
                    }
                }
                // UpdatePolicy.ALL inserts the object, or overwrites an existing object with the
                // same primary key instead of failing. The device calls below get this unmanaged
                // instance; the managed copy returned here is not kept.
                scope.copyToRealm(this, UpdatePolicy.ALL)
                // Same dispatch table as the update path, run after the insert.
                when (screen.remindType) {
                    0 -> {
                        v0_2.h().saveIntervalRemind(this)
                    }
                    1 -> {
                        v0_2.h().saveRemind(this)
                    }
                    2 -> {
                        v0_2.h().device?.saveDrinkRemidns(this)
                    }
                    3 -> {
                        v0_2.h().saveClockRemind(this)
                    }
                    6 -> {
                        v0_2.h().saveBloodOxygenRemind(this)
                    }
                    8 -> {
                        v0_2.h().saveRemind(this)
                    }
                    11 -> {
                        VeepooManagerAccessor.veepooManager.saveBloodGlucoseRemidns(this)
                    }
                    12 -> {
                        when (screen.deviceName) {
                            "DEVICE_VEEPOO" -> VeepooManagerAccessor.veepooManager.saveBoRemidns(this)
                            else -> AppUtils.crpManager.saveBoRemind(this)
                        }
                    }
                    13 -> {
                        when (screen.deviceName) {
                            "DEVICE_VEEPOO" -> VeepooManagerAccessor.veepooManager.saveBpRemidns(this)
                            // no reminder is sent to other devices
                            else -> AppUtils.crpManager
                        }
                    }
                    14 -> {
                        v0_2.h().saveRemind(this)
                    }
                    // Example: type 15 with deviceName "DEVICE_CRP" and isTime false calls
                    // disableTimingStress, if a connection exists.
                    15 -> {
                        when (screen.deviceName) {
                            "DEVICE_CRP" -> {
                                if (isTime) {
                                    AppUtils.crpManager.bleConnection?.enableTimingStress()
                                } else {
                                    AppUtils.crpManager.bleConnection?.disableTimingStress()
                                }
                            }
                        }
                    }
                    16 -> {
                        when (screen.deviceName) {
                            "DEVICE_CRP" -> {
                                AppUtils.crpManager.savePeriodTimeRemind(this)
                            }
                        }
                    }
                }
            }
            // The insert path ends with Unit whether or not a device was called.
            return Unit
        }
    }
}
