/*
 * Inside a Realm write, stores a new sync record for a device address, stamped with the current
 * time in milliseconds, and returns the managed copy.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.SyncDateRecordModel
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query
import java.util.Date

class GetOrCreateSyncRecordBlock(
    private val queryFirst: SyncDateRecordModel?,
    private val bleAddress: String
) : (MutableRealm) -> SyncDateRecordModel {
    override fun invoke(scope: MutableRealm) =
        scope.let { block ->
            if (queryFirst == null && bleAddress.isNotEmpty()) {
                val location = SyncDateRecordModel().apply {
                    mac = bleAddress
                    lastSyncTime = Date().time
                }
                block.copyToRealm(location)
            } else {
                scope.delete(
                    scope.query<SyncDateRecordModel>("mac == $0", bleAddress)
                        .find()
                )

                val location = SyncDateRecordModel().apply {
                    mac = bleAddress
                    lastSyncTime = Date().time
                }
                block.copyToRealm(location)
            }

        }
}
