/*
 * Serves as an RxJava consumer in two roles, chosen by the constructor. In the scan role, the
 * holder is a BooleanRef and the handler a DeviceConnectManager. In the dial role, the holder is a
 * stored watchface record and the handler a DialSelectPresenter. accept sends connect types 0 and
 * 1 to onScanResult and every other type to the dial-preview branch. On the first scan result
 * whose address matches, the device is parsed and connected, and the scan is then disposed.
 */
package com.dradanor.orunningplus.manager

import com.google.gson.Gson
import com.dradanor.db.model.FixWatchfaceRequestRecordModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.bean.DialBean
import com.dradanor.orunningplus.function.dialSelect.DialSelectPresenter
import com.dradanor.orunningplus.function.dialSelect.SaveFixWatchfaceRecordBlock
import com.dradanor.orunningplus.utils.LogTags
import com.polidea.rxandroidble3.scan.ScanResult
import events.EventParams
import io.reactivex.rxjava3.functions.Consumer
import io.realm.kotlin.internal.b2_2
import kotlin.jvm.internal.Ref
import location.GlobalDependencies
import reporting.EventReporter

/**
 * Consumer for scanned paired devices (被扫描到蓝牙) and for dial preview data.
 */
class PairedDeviceScanConsumer : Consumer<Any> {
    private val connectType: Int
    private val address: String
    /**
     * Holds a BooleanRef in the scan role and a FixWatchfaceRequestRecordModel, possibly null, in
     * the dial role.
     */
    private val holder: Any?
    private val handler: Any

    constructor(
        model: FixWatchfaceRequestRecordModel?,
        presenter: DialSelectPresenter,
        address: String
    ) {
        // A connect type of 2 sends every accepted value down the dial branch.
        connectType = 2
        holder = model
        handler = presenter
        this.address = address
    }

    constructor(
        address: String,
        searched: Ref.BooleanRef,
        manager: DeviceConnectManager,
        connectType: Int
    ) {
        this.connectType = connectType
        this.address = address
        holder = searched
        handler = manager
    }

    fun onScanResult(scanResult: ScanResult) {
        when (connectType) {
            0 -> {
                LogTags.d("connectPairedDevice: onNext 设备 ${scanResult.bleDevice.name}  address ${scanResult.bleDevice.macAddress} ")
                val address1 = scanResult.bleDevice.macAddress
                // For type 0, results with an empty address, a different address or no device name
                // are ignored, and scanning continues.
                if (address1.isNullOrEmpty() || address != address1 || scanResult.bleDevice.name == null) return
                (holder as Ref.BooleanRef).element = true
                LogTags.d("connectPairedDevice: searched = true")
                val manager = handler as DeviceConnectManager
                val bluetoothDeviceInfo = manager.parseScanResult(scanResult)
                LogTags.d("connectPairedDevice: bluetoothDeviceInfo $bluetoothDeviceInfo ")
                // Unknown device types are not connected; a mismatch event is reported instead.
                if (bluetoothDeviceInfo.deviceType != "DEVICE_UNKNOWN") {
                    manager.connectBle(bluetoothDeviceInfo)
                } else {
                    EventReporter.report("scan_device_mismatch", EventParams.defaults())
                }
                if (bluetoothDeviceInfo.deviceType == "DEVICE_YC") {
                    // runCatching swallows any exception from the GPS check, and its result is
                    // discarded.
                    runCatching { GlobalDependencies.isGPSOpened(OSportApplication.getAppContext()) }
                }
                // Disposing the scan stops further results after the first match. The safe call
                // skips this when no scan is stored.
                manager.scanDisposable?.dispose()
            }

            else -> {
                val address1 = scanResult.bleDevice.macAddress
                // Unlike type 0, this branch does not require a device name.
                if (address1.isNullOrEmpty()) return
                LogTags.d("connectPairedDevice: onNext 设备 ${scanResult.bleDevice.name}  address ${scanResult.bleDevice.macAddress} ")
                if (address == address1) {
                    (holder as Ref.BooleanRef).element = true
                    LogTags.d("connectPairedDevice: searched = true")
                    val manager = handler as DeviceConnectManager
                    val bluetoothDeviceInfo = manager.parseScanResult(scanResult)
                    LogTags.d("connectPairedDevice: bluetoothDeviceInfo $bluetoothDeviceInfo ")
                    if (bluetoothDeviceInfo.deviceType != "DEVICE_UNKNOWN") {
                        manager.connectBle(bluetoothDeviceInfo)
                    } else {
                        EventReporter.report("scan_device_mismatch", EventParams.defaults())
                    }
                    if (bluetoothDeviceInfo.deviceType == "DEVICE_YC") {
                        runCatching { GlobalDependencies.isGPSOpened(OSportApplication.getAppContext()) }
                    }
                    manager.scanDisposable?.dispose()
                }
            }
        }

    }

    override fun accept(value: Any) {
        when (connectType) {
            0 -> onScanResult(value as ScanResult)
            1 -> onScanResult(value as ScanResult)
            else -> {
                val bean = value as DialBean
                LogTags.d("请求表盘预览图返回的数据：$bean")
                try {
                    val gson = Gson()
                    val model = holder as FixWatchfaceRequestRecordModel?
                    val presenter = handler as DialSelectPresenter
                    // When the returned digest matches the stored record, the cached dialJson is
                    // used and nothing new is saved. An empty cached JSON leaves the presenter
                    // without a call.
                    if (model != null && bean.digest == model.digest) {
                        val json = model.dialJson
                        if (!json.isNullOrEmpty()) {
                            try {
                                val dialBean = gson.fromJson(model.dialJson, DialBean::class.java)
                                presenter.onDialDataLoaded(dialBean.data)
                            } catch (e: Exception) {
                                LogTags.e(e)
                            }
                        }
                        return
                    }
                    // For a new or different digest, the bean is serialized and passed with the
                    // address to SaveFixWatchfaceRecordBlock, and the presenter then gets the
                    // fresh data.
                    val json = gson.toJson(bean)
                    (com.bumptech.glide.d.s as b2_2).o(SaveFixWatchfaceRecordBlock(address, bean, json))
                    presenter.onDialDataLoaded(bean.data)
                } catch (e: Exception) {
                    LogTags.e(e)
                }
            }
        }
    }

}
