/*
 * Copies firmware details from a split version list onto the model that t returns for device, and
 * does nothing when t yields null.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoModel
import io.realm.kotlin.internal.k3_2
import storage.RealmWriteScope

class FirmwareVersionUpdater(
    private val device: DeviceInfoModel,
    private val firmVersion: kotlin.collections.List<kotlin.String>
) : Function1<RealmWriteScope, Unit> {

    override fun invoke(realmWrite: RealmWriteScope) {
        (realmWrite as k3_2).t(device)?.apply {
            // firmVersion needs at least three entries, or indexing throws. Index 0 is ignored:
            // ["a", "P1", "1.2"] sets platformCode P1 and version 1.2.
            this.platformCode = firmVersion[1]
            this.version = firmVersion[2]
        }
    }
}
