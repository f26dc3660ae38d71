/*
 * Replaces a device's type-6 reminder inside a Realm write scope. Every RemindModel row with
 * bleMac equal to macAddress and type 6 is deleted, then one new row covering 00:00 to 23:59 with
 * the given enabled flag and interval is inserted and returned.
 */
package com.dradanor.orunningplus.manager

import com.google.crypto.tink.internal.u_2
import com.dradanor.db.model.RemindModel
import io.realm.kotlin.internal.k3_2
import realm.RealmWriteScope

class RemindReplaceBlock(
    private val macAddress: String,
    private val enabled: Boolean,
    private val interval: Int,
) : (RealmWriteScope) -> RemindModel {
    private val startHour = 0
    private val startMin = 0
    private val endHour = 23
    private val endMin = 59

    override fun invoke(mutableRealm: RealmWriteScope): RemindModel {
        //删除手机端保存的该设备同类型提醒数据
        val transaction = mutableRealm as k3_2
        transaction.q(transaction.w(RemindModel::class, "bleMac == $0 AND type == $1", macAddress, 6).a())
        // 创建一个新的 RemindModel 对象并设置其属性
        val sitRemindModel = RemindModel().apply {
            bleMac = macAddress
            remind = true
            type = 6
            isEnable = enabled
            // The this@ qualifier is required: inside apply an unqualified startHour resolves to
            // the RemindModel property, so the assignment would copy that property onto itself.
            startHour = this@RemindReplaceBlock.startHour
            startMin = this@RemindReplaceBlock.startMin
            endHour = this@RemindReplaceBlock.endHour
            endMin = this@RemindReplaceBlock.endMin
            content = ""
            interval = this@RemindReplaceBlock.interval
            index = 0
        }
        // 将 sitRemindModel 对象保存到数据库中
        return u_2.o(mutableRealm, sitRemindModel) as RemindModel
    }
}
