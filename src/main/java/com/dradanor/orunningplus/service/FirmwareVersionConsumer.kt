/*
 * Handles the reply to a firmware version request. It records the check time, then posts
 * FIRMWARE_NEW_VERSION_AVAILABLE or FIRMWARE_NO_NEW_VERSION on EventBus and stores the matching
 * firm_check_new_version preference. When the reply carries forcedUpdate, it also creates or
 * updates a FirmwareUpdateInfoModel for the device's BLE address. Finally, it writes a
 * forced-update flag keyed by the current device's address.
 */
package com.dradanor.orunningplus.service

import app.log.AppHelper
import app.melritec.ops.AppUtils

import callbacks.ValueConsumer

import com.bumptech.glide.d
import com.google.crypto.tink.internal.u_2
import com.dradanor.db.model.FirmwareUpdateInfoModel
import com.dradanor.orunningplus.bean.FirmVersionBean
import com.dradanor.orunningplus.utils.PreferenceStore

import io.realm.kotlin.internal.b2_2
import io.realm.kotlin.internal.k3_2

import kotlin.collections.firstOrNull
import kotlin.text.equals

import events.EventMessage
import org.greenrobot.eventbus.EventBus

/**
 * Registered as a ValueConsumer callback; accept expects the parsed FirmVersionBean of the version
 * request.
 */
class FirmwareVersionConsumer(private val service: BleService) : ValueConsumer {


    override fun accept(o: Any) {
        // The cast sits outside the try, so a value that is not a FirmVersionBean throws
        // ClassCastException to the caller instead of being swallowed below.
        val versionBean = o as FirmVersionBean
        try {
            AppHelper.logDebug("版本请求返回  $versionBean")
            //记录检查更新的时间
            PreferenceStore.putAny(AppUtils.currentTimeSeconds(), "FIRM_CHECK_TIME")
            // String?.equals with ignoreCase false: only the exact string "true" takes this
            // branch; a null data, a null needUpdate or "True" falls to the no-update branch.
            if ((versionBean.data?.needUpdate).equals("true", false)) {
                //有新版本
                EventBus.getDefault().post(
                    EventMessage("FIRMWARE_NEW_VERSION_AVAILABLE", versionBean)
                )
                //保存状态
                PreferenceStore.putAny(true, "firm_check_new_version")
                //需要强制升级
                versionBean.data?.forcedUpdate?.let {
                    // Runs only when forcedUpdate is non-null; the address read here from
                    // BleService keys the stored record.
                    val device = BleService.getDeviceInfo()
                    // The query passes the model class, the filter "mac == $0" and the address;
                    // the first match, or null, becomes model1.
                    val model1 =
                        (d.s as b2_2).j(
                            FirmwareUpdateInfoModel::class, "mac == $0", device.bleAddress
                        ).a()
                    .firstOrNull() as FirmwareUpdateInfoModel?
                    (d.s as b2_2).o {
                        // An existing record keeps its previous updateState and takes the new
                        // forcedUpdate; otherwise a new record starts with updateState 0.
                        if (model1 != null) {
                            val latest = (this as k3_2).t(model1) as FirmwareUpdateInfoModel?
                            if (latest != null) {
                                latest.mac = device.bleAddress
                                latest.forcedUpdate = versionBean.data?.forcedUpdate ?: -1
                                latest.updateState = model1.updateState
                                Unit
                            } else {
                                null
                            }
                        } else {
                            val t = FirmwareUpdateInfoModel()
                            t.mac = device.bleAddress
                            t.forcedUpdate = versionBean.data?.forcedUpdate ?: -1
                            t.updateState = 0
                            u_2.o(this, t)
                        }
                    }
                }
            } else {
                //没有新版本
                EventBus.getDefault().post(
                    EventMessage("FIRMWARE_NO_NEW_VERSION")
                )
                PreferenceStore.putAny(false, "firm_check_new_version")
            }
            //判断一下
            AppHelper.deviceManager.currentDevice().also { device ->
                val key: String = "firm_forced_update_flag" + device.bleAddress
                // The key is the prefix plus this device's address, so each device keeps its own
                // flag. Any non-null forcedUpdate, whatever its number, stores true; a null one,
                // including a missing data, stores false.
                versionBean.data?.forcedUpdate?.let {
                    AppHelper.logDebug("需要强制升级")
                    PreferenceStore.putAny(true, key)
                } ?: let {
                    PreferenceStore.putAny(false, key)
                    AppHelper.logDebug("不需要强制升级")
                }
            }
        } catch (e: Exception) {
        }

    }

}
