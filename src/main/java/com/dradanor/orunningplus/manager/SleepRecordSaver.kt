/*
 * Replaces the whole-night sleep record for a device. It first passes store.q the records matching
 * the mac, subsection false and a time range from getSleepWindowStart and getSleepWindowEnd of
 * date. It then builds a new SleepModel with the three totals and hands it to u_2.o. The removal
 * comes first so the new record cannot be caught by it.
 */
package com.dradanor.orunningplus.manager

import com.google.crypto.tink.internal.u_2
import com.dradanor.db.model.SleepModel
import io.realm.kotlin.internal.k3_2
import storage.RealmWriteScope
import app.melritec.ops.AppUtils as SleepTimeUtils
import java.util.Date

class SleepRecordSaver(
    private val date: Date,
    private val macAddress: String,
    private val week: Int,
    private val totalLight: Int,
    private val totalDeep: Int,
    private val totalSober: Int,
) : Function1<RealmWriteScope, SleepModel> {

    override fun invoke(realmWrite: RealmWriteScope): SleepModel {
        val store = realmWrite as k3_2
        // Remove any whole-night records already stored for this sleep window
        store.q(store.w(SleepModel::class, "time > $0 AND time <= $1 AND mac == $2 AND subsection == $3",
            SleepTimeUtils.getSleepWindowStart(date), SleepTimeUtils.getSleepWindowEnd(date), macAddress, false))

        val sleepModel = SleepModel().apply {
            mac = macAddress
            // time is stored in seconds, so 1_700_000_000_500 ms becomes 1_700_000_000.
            time = date.time / 1000
            subsection = false
            week = this@SleepRecordSaver.week
            totalLight = this@SleepRecordSaver.totalLight
            totalDeep = this@SleepRecordSaver.totalDeep
            totalSober = this@SleepRecordSaver.totalSober
            type = 0
        }

        // The value u_2.o returns, typed SleepModel, is what invoke hands back.
        return u_2.o(realmWrite, sleepModel)
    }
}
