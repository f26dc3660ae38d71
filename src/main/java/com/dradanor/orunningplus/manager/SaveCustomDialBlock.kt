/*
 * Realm write block that records a device's dial counts, current dial id and two dial id lists in
 * a single ZdDialInfoModel row, and mirrors that row into the manager's dialInfo. It updates the
 * first stored row in place when one exists, and otherwise builds and inserts a new one. A null
 * list argument becomes an empty Realm list rather than leaving the old contents.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.ZdDialInfoModel
import app.bean.DialDetail
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.realmListOf
import io.realm.p0_2
import app.log.AppHelper

class SaveCustomDialBlock(
    private val bleDeviceManager: ZhDeviceManager,
    private val bleAddress: String,
    private val customDialInfo: DialDetail,
    private val list1: p0_2<Long>?,
    private val list2: p0_2<Long>?,
) : (MutableRealm) -> Unit {

    override fun invoke(writeScope: MutableRealm) {
        // TRUEPREDICATE matches every row with no mac filter, so the first stored row is
        // overwritten even if it belongs to another address.
        var deviceInfoModel =
            writeScope.query(ZdDialInfoModel::class, "TRUEPREDICATE").find().firstOrNull()
        if (deviceInfoModel != null) {
            deviceInfoModel.mac = bleAddress
            deviceInfoModel.dialCount = customDialInfo.dialCount
            deviceInfoModel.dialCustomizeCount = customDialInfo.dialCustomizeCount
            deviceInfoModel.dialPrefabCount = customDialInfo.dialPrefabCount
            deviceInfoModel.dialId = customDialInfo.dialId
            val realmListOf = realmListOf<Long>()
            if (list1 != null) {
                realmListOf.addAll(list1)
            }
            // Assigning a fresh list replaces the stored contents rather than appending to them.
            deviceInfoModel.dialCustomizeList = realmListOf
            val realmListOf2 = realmListOf<Long>()
            if (list2 != null) {
                realmListOf2.addAll(list2)
            }
            deviceInfoModel.dialPrefabList = realmListOf2
            bleDeviceManager.dialInfo = deviceInfoModel
        } else {
            deviceInfoModel = ZdDialInfoModel()
            deviceInfoModel.mac = bleAddress
            deviceInfoModel.dialCount = customDialInfo.dialCount
            deviceInfoModel.dialCustomizeCount = customDialInfo.dialCustomizeCount
            deviceInfoModel.dialPrefabCount = customDialInfo.dialPrefabCount
            deviceInfoModel.dialId = customDialInfo.dialId
            val realmListOf = realmListOf<Long>()
            if (list1 != null) {
                realmListOf.addAll(list1)
            }
            deviceInfoModel.dialCustomizeList = realmListOf
            val realmListOf2 = realmListOf<Long>()
            if (list2 != null) {
                realmListOf2.addAll(list2)
            }
            deviceInfoModel.dialPrefabList = realmListOf2
            writeScope.copyToRealm(deviceInfoModel)
            // dialInfo gets the object built here, while copyToRealm stores and returns a separate
            // managed copy that is not kept.
            bleDeviceManager.dialInfo = deviceInfoModel
        }
        AppHelper.logDebug("保存表盘信息到本地！！！${bleDeviceManager.dialInfo}")
    }
}
