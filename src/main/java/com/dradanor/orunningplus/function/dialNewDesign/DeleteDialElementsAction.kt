/*
 * Runs inside a Realm write scope for one dial on one device: the dial model is passed to u_2.o,
 * then b.s is called for ZdDialElementModel with a filter whose $0 and $1 placeholders bind in
 * order to dialId and the device's bleAddress.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import androidx.health.connect.client.records.b
import com.google.crypto.tink.internal.u_2
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.db.model.ZdDialElementModel
import com.dradanor.db.model.ZdDialModel
import database.RealmWriteScope
import io.realm.kotlin.internal.k3_2

/**
 * 删除表盘元素的数据库操作
 */
class DeleteDialElementsAction(
    private val model: ZdDialModel,
    private val dialId: Long,
    private val currDevice: DeviceInfoModel
) : (RealmWriteScope) -> Unit {

    /**
     * The scope is cast to k3_2, so a RealmWriteScope of any other type throws ClassCastException
     * here.
     */
    override fun invoke(realm: RealmWriteScope) {
        // 保存表盘模型
        u_2.o(realm, model)
        
        // 删除元素
        b.s(
            realm as k3_2,
            ZdDialElementModel::class,
            "dialId == $0 AND mac == $1",
            *arrayOf<Any?>(dialId, currDevice.bleAddress)
        )
    }
}
