/*
 * Inside an open Realm write, deletes the history step records of one device whose time falls
 * within the day containing currDate. The class can be passed as a write block, or called through
 * deleteStepsInRange.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.StepModel
import app.melritec.ops.AppUtils as ActivityUtils
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query
import java.util.Date

class DeleteStepsInRangeBlock(
    val macAddress: String,
    val currDate: Date
): (MutableRealm) -> Unit{
    override fun invoke(scope: MutableRealm) {
        with(scope) {
            // The lower bound is exclusive and the upper bound inclusive, so a record stamped
            // exactly at getStartTime is kept.
            val stepArrays = query<StepModel>(
                "time > $0 AND time <= $1 AND mac == $2 AND isHistory == $3",
                ActivityUtils.getStartTime(currDate),
                ActivityUtils.getEndTime(currDate),
                macAddress,
                true
            )
            delete(stepArrays)
        }
    }

}

/** Runs DeleteStepsInRangeBlock inside a write that is already open. */
fun MutableRealm.deleteStepsInRange(macAddress: String, currDate: Date) = DeleteStepsInRangeBlock(macAddress, currDate).invoke(this)
