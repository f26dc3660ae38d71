package com.dradanor.orunningplus.manager

import com.dradanor.db.model.SleepModel
import io.realm.kotlin.MutableRealm
import java.util.Date
import kotlin.jvm.internal.Ref

/**
 * A Realm transaction that inserts sleep record into the database
 *
 * When a sleep record for the given device, start time, sleep stage and sub time is found, this is no-op.
 *
 * @property macAddress The device's MAC address
 * @property date The sleep record's start time
 * @property sleepMode Describes the stage of sleep
 */
class InsertSleepRecordTransaction(
    private val macAddress: String,
    private val date: Date,
    private val sleepMode: Ref.IntRef,
    private val subTime: Int,
    private val week: Int
) : Function1<MutableRealm, Unit> {
    override fun invoke(realm: MutableRealm) {
        // The duplicate check covers mac, start second, stage, sub time and the subsection flag;
        // week is not compared.
        if (realm.query(
                SleepModel::class,
                "mac == $0 AND time == $1 AND sleepMode == $2 AND subTime == $3 AND subsection == true",
                macAddress,
                date.time / 1000L,
                sleepMode.element,
                subTime
            ).find().toList().isEmpty()
        ) {
            realm.copyToRealm(SleepModel().apply {
                mac = macAddress
                time = date.time / 1000L
                week = this@InsertSleepRecordTransaction.week
                subsection = true
                subTime = this@InsertSleepRecordTransaction.subTime
                // The stage is read from the shared IntRef when the transaction runs. A change the
                // caller makes before then is what gets queried and stored.
                sleepMode = this@InsertSleepRecordTransaction.sleepMode.element
            })
        }
    }
}
