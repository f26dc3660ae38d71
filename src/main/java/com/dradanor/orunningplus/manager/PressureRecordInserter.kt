/*
 * Builds a pressure reading for the mac returned by b.h() and passes it to u_2.o, then passes
 * UPDATE_TYPE_PRESSURE and the default EventBus to StringUtils.postEvent. Both steps run only when
 * no row already has that mac, second and value.
 */
package com.dradanor.orunningplus.manager

import androidx.health.connect.client.records.b
import com.google.crypto.tink.internal.u_2
import com.dradanor.db.model.PressureModel
import app.dispatch.StringUtils
import database.RealmWriteScope
import org.greenrobot.eventbus.EventBus
import io.realm.kotlin.internal.k3_2
import logging.LogTag
import java.util.Date
import com.dradanor.orunningplus.manager.DeviceConnectManager as HealthDataManager

class PressureRecordInserter(private val date: Date, private val value: Int) : (RealmWriteScope) -> Unit {
    override fun invoke(e: RealmWriteScope) {
        val tag: Lazy<*> = HealthDataManager.sharedInstance
        val mac = b.h()
        // Unlike PressureRecordIfAbsent, the value is part of the match. Readings of 70 and 72 at
        // the same second are both passed on, while a repeated 70 at that second does nothing.
        if ((e as k3_2).w(PressureModel::class, "mac == $0 AND time == $1 AND value == $2", *arrayOf(mac, (date.time / 1000), value))
                .a().firstOrNull() == null) {
            PressureModel().apply {
                this.mac = mac
                time = date.time / 1000
                this.value = this@PressureRecordInserter.value
            }.also {
                u_2.o(e, it)
            }
            // This is reached only after a new row was handed to u_2.o, so a duplicate reading
            // sends no event.
            StringUtils.postEvent("UPDATE_TYPE_PRESSURE", EventBus.getDefault())
        }
    }
}
