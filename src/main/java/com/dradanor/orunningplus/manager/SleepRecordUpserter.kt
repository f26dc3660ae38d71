/*
 * Inserts or updates one subsection sleep record for a device inside a Realm write transaction. It
 * looks up a subsection row by MAC, whole-second time and the sleep mode held in the shared
 * IntRef. If no row exists, it builds a new SleepModel and passes it to u_2.o. Otherwise it
 * updates that row's mode and subTime.
 */
package com.dradanor.orunningplus.manager

import com.google.crypto.tink.internal.u_2
import com.dradanor.db.model.SleepModel
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query
import java.util.Date
import kotlin.jvm.internal.Ref

class SleepRecordUpserter(
    private val macAddress: String,
    private val date: Date,
    private val sleepMode: Ref.IntRef,
    private val subTime: Int,
    private val week: Int
) : (MutableRealm) -> Any {

    override fun invoke(scope: MutableRealm): Any {
        // The IntRef is read when this runs, not at construction, so the caller's later changes
        // count. Time is in seconds, so 7000 ms gives 7.
        val sleepModel = scope.query<SleepModel>("mac == $0 AND time == $1 AND sleepMode == $2 AND subsection == $3", macAddress, date.time / 1000, sleepMode.element, true).find().firstOrNull()
        return if (sleepModel == null) {
            u_2.o(
                scope,
                SleepModel().apply {
                    mac = macAddress
                    time = date.time / 1000
                    week = this@SleepRecordUpserter.week
                    sleepMode = this@SleepRecordUpserter.sleepMode.element
                    subTime = this@SleepRecordUpserter.subTime
                    week = this@SleepRecordUpserter.week
                    subsection = true
                }
            )
        } else {
            // The matched row already holds this sleep mode unless the IntRef changed meanwhile,
            // so subTime is normally the only real change; this branch returns Unit.
            Unit.let {
                sleepModel.sleepMode = this.sleepMode.element
                sleepModel.subTime = this.subTime
            }
        }
    }
}
