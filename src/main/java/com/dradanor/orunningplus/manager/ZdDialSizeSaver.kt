/*
 * Writes a dial's screen type, width and height. When RealmUtils.isManaged reports dialInfo as
 * managed, the object returned by t gets the three size fields. Otherwise a fresh ZdDialInfoModel
 * copies dialInfo's mac, id, counts, lists and dialId, takes its size from dialSize and goes to
 * u_2.o.
 */
package com.dradanor.orunningplus.manager

import com.google.crypto.tink.internal.u_2
import com.dradanor.db.model.ZdDialInfoModel
import peldavan.RealmUtils
import dial.DialSize
import io.realm.kotlin.internal.k3_2
import storage.RealmWriteScope

class ZdDialSizeSaver(
    private val dialInfo: ZdDialInfoModel,
    private val dialSize: DialSize,
) : Function1<RealmWriteScope, Any?> {

    override fun invoke(realmWrite: RealmWriteScope): Any? {
        return if (RealmUtils.isManaged(dialInfo)) {
            (realmWrite as k3_2).t(dialInfo)?.run {
                screenType = dialSize.screenType
                dialWidth = dialSize.width
                dialHeight = dialSize.height
            }
        } else {
            // A new object is built so the unmanaged dialInfo itself is left unmodified. Whatever
            // u_2.o returns becomes invoke's result.
            ZdDialInfoModel().also {
                it.mac = dialInfo.mac
                it.id = dialInfo.id
                it.dialCount = dialInfo.dialCount
                it.dialCustomizeCount = dialInfo.dialCustomizeCount
                it.dialPrefabCount = dialInfo.dialPrefabCount
                it.dialCustomizeList = dialInfo.dialCustomizeList
                it.dialPrefabList = dialInfo.dialPrefabList
                it.dialId = dialInfo.dialId
                it.screenType = dialSize.screenType
                it.dialWidth = dialSize.width
                it.dialHeight = dialSize.height
            }.let { u_2.o(realmWrite, it) }
        }

    }
}
