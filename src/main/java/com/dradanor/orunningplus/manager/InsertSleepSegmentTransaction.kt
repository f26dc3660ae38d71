package com.dradanor.orunningplus.manager

import com.dradanor.db.model.SleepModel
import io.realm.kotlin.MutableRealm
import java.util.Date
import kotlin.jvm.internal.Ref

/**
 * A Realm transaction that inserts sleep segment into the database
 *
 * When a matching sleep segment for the given device, start time and sleep stage is found, this is no-op.
 *
 * @property macAddress The device's MAC address
 * @property date The sleep segment's start time
 * @property sleepMode Describes the stage of sleep
 */
class InsertSleepSegmentTransaction(
    private val macAddress: String,
    private val date: Date,
    private val endDate: Date,
    private val sleepMode: Ref.IntRef,
    private val week: Int
) : Function1<MutableRealm, Unit> {
    override fun invoke(realm: MutableRealm) {
        // A match needs the exact start second, a start before endDate, this stage, sub time 1 and
        // the subsection flag.
        if (realm.query(
                SleepModel::class,
                "mac == $0 AND time == $1 AND time < $2 AND sleepMode == $3 AND subTime == $4 AND subsection == $5",
                macAddress,
                date.time / 1000L,
                endDate.time / 1000L,
                sleepMode.element,
                subTime,
                true
            ).find().isEmpty()
        ) {
            realm.copyToRealm(SleepModel().apply {
                mac = macAddress
                time = date.time / 1000L
                sleepMode = this@InsertSleepSegmentTransaction.sleepMode.element
                week = this@InsertSleepSegmentTransaction.week
                subsection = true
                subTime = this@InsertSleepSegmentTransaction.subTime
            })
        }
    }

    /**
     * This fixed sub time is shared by the duplicate query and the inserted row. It is set at
     * construction, so it is ready before invoke runs.
     */
    private val subTime = 1
}
