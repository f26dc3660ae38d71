/*
 * Runs as a function over a realm write scope. It first queries for a stored reading that has the
 * same device, value and whole-second time. Only when nothing matches does it build a new row and
 * post the update event.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.BloodGlucoseModel
import com.google.crypto.tink.internal.u_2
import com.valbelia.command.CommonUtils
import io.realm.kotlin.internal.k3_2
import app.dispatch.StringUtils as UpdateNotifier
import app.log.AppHelper
import org.greenrobot.eventbus.EventBus as UpdatePayload
import so.RealmWriteScope
import kotlin.jvm.internal.Ref
import java.util.Date

/**
 * Writes a blood glucose reading to realm within a write transaction.
 * Skips duplicates (same mac + bloodGlucose + time). Posts an update notification on successful write.
 */
internal class BloodGlucoseWriter(
    private val macAddress: String,
    private val bloodGlucose: Float,
    private val date: Ref.ObjectRef<Date>,
    private val week: Int
) : (RealmWriteScope) -> Unit {
    override fun invoke(realm: RealmWriteScope) {
        // The time filter divides milliseconds by 1000 to match stored seconds, so 1700000000123
        // and 1700000000999 ms both become 1700000000 and count as duplicates; bloodGlucose is
        // compared as an exact Float.
        val existing = CommonUtils.queryRealmList(
            realm as k3_2,
            BloodGlucoseModel::class,
            "mac == $0 AND bloodGlucose == $1 AND time == $2",
            macAddress,
            bloodGlucose,
            date.element.time / 1000
        ) as Collection<*>

        if (existing.isNotEmpty()) {
            // The early return also skips the event post, so listeners hear only about new rows.
            AppHelper.logDebug("血糖重复数据")
            return
        }

        val bloodModel = BloodGlucoseModel()

        // Store seconds, never milliseconds.
        bloodModel.mac = macAddress
        bloodModel.time = date.element.time / 1000
        // Rows written here are flagged as non-history, unlike the blood pressure writer.
        bloodModel.isHistory = false
        bloodModel.bloodGlucose = bloodGlucose
        bloodModel.week = week

        u_2.o(realm, bloodModel)

        UpdateNotifier.post("update_type_bloodglucose", UpdatePayload.getDefault())
    }
}
