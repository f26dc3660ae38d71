/*
 * Stores one pressure reading unless an identical one already exists, inside a Realm write, and
 * always returns Unit. The match needs the same MAC, the same time in seconds and the same value.
 */
package com.dradanor.orunningplus.manager

import com.google.crypto.tink.internal.u_2
import com.dradanor.db.model.PressureModel
import database.RealmWriteScope
import org.greenrobot.eventbus.EventBus as EventDispatcher
import io.realm.kotlin.internal.k3_2
import app.dispatch.StringUtils as UpdateNotifier
import java.util.Date

class InsertPressureIfAbsentTransaction(
    private val macAddress: String,
    private val date: Date,
    private val value: Int
) : (RealmWriteScope) -> Any? {
    override fun invoke(scope: RealmWriteScope): Any? {
        (scope as k3_2).w(
            PressureModel::class,
            "mac = $0 AND time == $1 AND value == $2",
            macAddress,
            date.time / 1000,
            value
        ).a().toList().apply {
            if (isEmpty()) {
                u_2.o(scope, PressureModel().apply {
                    mac = macAddress
                    time = date.time.div(1000)
                    value = this@InsertPressureIfAbsentTransaction.value
                }).also {
                    // The update notice is posted only after an insert, so skipped duplicates
                    // trigger no refresh.
                    UpdateNotifier.post("UPDATE_TYPE_PRESSURE", EventDispatcher.getDefault())
                }
            }
        }
        return Unit
    }
}
