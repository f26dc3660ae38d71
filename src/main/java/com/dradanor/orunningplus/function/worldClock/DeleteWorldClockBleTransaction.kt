/*
 * When run as a write transaction, it sends a delete-world-clock command for the model's id over
 * the CRP connection. It does nothing if the model is null or no connection exists.
 */
package com.dradanor.orunningplus.function.worldClock

import app.melritec.ops.AppUtils
import com.dradanor.db.model.WorldClockModel
import so.RealmWriteScope

class DeleteWorldClockBleTransaction(private val model: WorldClockModel?) : (RealmWriteScope) -> Unit {
    override fun invoke(realm: RealmWriteScope) {
        model?.apply {
            val connection = AppUtils.getBleManager().crpConnection
            if (connection != null) {
                connection.deleteWorldClock((id).toByte())
            }
        }
    }
}
