package com.dradanor.orunningplus.function.main

import app.log.AppHelper
import com.bumptech.glide.d
import com.obvelio.fundo.dfu.e
import com.dradanor.db.model.FirmwareUpdateInfoModel
import com.dradanor.orunningplus.bean.FirmVersionBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * [MainActivity] 中对应“固件版本检查”功能的协程逻辑实现。
 *
 * 逻辑：
 * 1. 从本地 Realm 数据库中查询当前设备对应的固件更新信息。
 * 2. 如果找到记录，将其更新次数计数 `updateCount` 加 1，并存回数据库。
 * 3. 判断更新次数是否超过记录中的最大次数 `maxUpdateCount`。
 *    - 如果超过最大次数，设定 `isNotUpdate` 为 true。
 * 4. 在主线程（Dispatchers.Main）中，根据 `isNotUpdate` 的结果，启动一个 `FirmwareUpdateDialogShower`，
 *    负责最终的对话框展示或不展示操作。
 *
 * @param firmwareUpdateInfoBean 固件版本信息。
 */
suspend fun MainActivity.firmwareCheckCoroutine(firmwareUpdateInfoBean: FirmVersionBean) {
    val deviceInfoModel = AppHelper.deviceManager.getDeviceInfo()

    // Stays false when no record matches the device's bleAddress.
    var isNotUpdate = false // 默认为 false

    // 从本地数据库查询当前连接设备的固件更新信息
    d.s.e(
        FirmwareUpdateInfoModel::class,
        "mac == \$0",
        deviceInfoModel.bleAddress
    )?.let { firmwareUpdateInfoModelInRealm ->
        // 如果本地存在该设备的更新记录
        d.s.writeBlocking {
            // 将更新次数加1
            findLatest(firmwareUpdateInfoModelInRealm)?.run {
                // The count is raised on the live copy from findLatest; the comparison after the
                // write reads firmwareUpdateInfoModelInRealm, not this copy.
                updateCount += 1
            }
        }
        // 比较当前更新次数和最大次数
        isNotUpdate = firmwareUpdateInfoModelInRealm.updateCount > firmwareUpdateInfoModelInRealm.maxUpdateCount

    }

    // The shower takes the activity, so it is started on the main thread. It starts whether or not
    // a record was found.
    withContext(Dispatchers.Main) {
        this@firmwareCheckCoroutine.showFirmwareUpdateDialog(isNotUpdate, firmwareUpdateInfoBean)
    }
}
