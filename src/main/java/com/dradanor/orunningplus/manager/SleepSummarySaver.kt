/*
 * Adds a whole-night sleep summary for a device and a calendar instant only when none exists. It
 * looks up rows with the same mac, the same time in seconds and subsection false. Only an empty
 * result leads to a new SleepModel with the three totals being passed to u_2.o. Existing rows are
 * never changed, so later totals for the same time are ignored.
 */
package com.dradanor.orunningplus.manager

import com.google.crypto.tink.internal.u_2
import com.dradanor.db.model.SleepModel
import io.realm.kotlin.internal.k3_2
import storage.RealmWriteScope
import java.util.Calendar

class SleepSummarySaver(
    private val macAddress: String,
    private val calendar: Calendar,
    private val totalLight: Int,
    private val totalDeep: Int,
    private val totalSober: Int,
) : Function1<RealmWriteScope, Unit> {

    override fun invoke(realmWrite: RealmWriteScope) {
        val sleepModels = (realmWrite as k3_2).w(
            SleepModel::class,
            "mac == $0 AND time == $1 AND subsection == false",
            macAddress, calendar.time.time / 1000).a().toList()

        if (sleepModels.isEmpty()) {
            SleepModel().apply {
                mac = macAddress
                // Unlike SleepRecordSaver, week and type are not set here.
                time = calendar.time.time / 1000
                totalLight = this@SleepSummarySaver.totalLight
                totalDeep = this@SleepSummarySaver.totalDeep
                totalSober = this@SleepSummarySaver.totalSober
                subsection = false
            }.let { u_2.o(realmWrite, it) }
        }
    }
}
