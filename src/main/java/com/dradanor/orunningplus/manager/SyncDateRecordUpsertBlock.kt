/*
 * Creates or refreshes the last-sync record for a device address.
 */
package com.dradanor.orunningplus.manager

import com.google.crypto.tink.internal.u_2
import com.dradanor.db.model.SyncDateRecordModel
import io.realm.kotlin.internal.k3_2
import storage.RealmWriteScope
import java.util.Date

class SyncDateRecordUpsertBlock(
    private val queryFirst: SyncDateRecordModel?,
    private val bleAddress: String
) :
        (RealmWriteScope) -> Any? {
        override fun invoke(write: RealmWriteScope): Any? {
                // A new record is made only when no existing record was found and the address is
                // non-empty, and its lastSyncTime is the current time in milliseconds.
                return if (queryFirst == null && bleAddress.isNotEmpty()) {
                        val realmStepRecord = SyncDateRecordModel()
                        realmStepRecord.mac = bleAddress
                        realmStepRecord.lastSyncTime = Date().time
                        u_2.o(write, realmStepRecord)
                } else {
                        // With an existing record, its lastSyncTime is set to now on the object t
                        // returns. With an empty address and no record, both branches yield null
                        // and nothing is written.
                        queryFirst?.let {
                                (write as k3_2).t(it)?.run {
                                        this.lastSyncTime = Date().time
                                }
                        }
                }

        }
}
