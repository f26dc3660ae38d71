/*
 * Groups four callbacks for the connect screen. These are the QR scan result, a tap on a device
 * row, pull-to-refresh, and denied permissions. All of them act on state owned by ConnectActivity:
 * deviceList, foundMacs, isConnecting, scannedMac and mConnectManager. The scan and tap paths both
 * end in connectDevice. A refresh empties the device lists and starts a new scan.
 */
package com.dradanor.orunningplus.function.connect

import android.Manifest
import android.os.Build
import android.view.View
import androidx.activity.result.ActivityResultCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.journeyapps.barcodescanner.ScanIntentResult
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.bean.BluetoothDeviceInfo
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.view.CommonDialog
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import event.EventMessage
import org.greenrobot.eventbus.EventBus as EventDispatcher
import kotlin.jvm.internal.Ref
import log.Logger
import permission.PermissionDeniedCallback
import qa.PictureSelectorBuilder
import refresh.OnRefreshListener
import resources.R as RU
import java.util.ArrayList

internal class ConnectActivityCallbacks(val activity: ConnectActivity)
    : ActivityResultCallback<Any?>, BaseQuickAdapter.OnItemClickListener, OnRefreshListener, PermissionDeniedCallback {

    /** 拒绝授予所需的权限 */
    override fun onPermissionsDenied(scope: PictureSelectorBuilder, notGrantedPermissions: ArrayList<String>) {
        activity.apply {
            Logger.log("未申请的权限： $notGrantedPermissions")
            // 除了读取电话状态的权限，其他权限都被拒绝后，提示是否打开设置页面
            if (notGrantedPermissions.size == 1 && notGrantedPermissions.contains(Manifest.permission.READ_PHONE_STATE))
                // If READ_PHONE_STATE is the only permission still missing, no dialog is shown.
                return
            // The holder is created empty and filled below, so PermissionSettingsListener can be
            // given the holder before the dialog exists. The dialog must be stored in it before
            // any button is pressed.
            val dialog = Ref.ObjectRef<CommonDialog>()
            var reminder: String = ResourceUtils.getString(RU.string.reminder)
            var content: String = ResourceUtils.getString(RU.string.request_ble_permission_description)
            // From Android 12 (API 31) the message lists two items, nearby devices and location.
            // Below that version it lists only location, for example "…\n1.<location title>".
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                content += "\n1." + ResourceUtils.getString(RU.string.permission_nearby_devices_title) + "\n2." + ResourceUtils.getString(RU.string.location_permission_title)
            } else {
                content += "\n1." + ResourceUtils.getString(RU.string.location_permission_title)
            }
            dialog.element = getDialog(this, reminder, content)
                .setNegtive(ResourceUtils.getString(RU.string.picture_cancel))
                .setPositive(ResourceUtils.getString(RU.string.picture_go_setting))
            setDiologColor(dialog.element)
            dialog.element.setOnClickBottomListener(PermissionSettingsListener(dialog, this))
            dialog.element.show()
        }
    }

    override fun onRefresh(refreshLayout: SmartRefreshLayout) {
        activity.apply {
            // finishRefresh(2000) ends the refresh animation after 2000 ms, while the new scan has
            // already started.
            refreshLayout.finishRefresh(2000)
            isConnecting = false
            // Both lists are cleared before scanning, so devices from the previous scan are not
            // shown again. The adapter is then told to redraw the emptied list.
            deviceList.clear()
            foundMacs.clear()
            startScan()
            mDeviceAdapter.notifyDataSetChanged()
        }
    }
    /**
     * 扫描二维码回调
     */
    override fun onActivityResult(result: Any?)
    {
        // The result is cast to the scanner library's ScanIntentResult. Any other result type
        // throws here.
        val intentResult: ScanIntentResult = result as ScanIntentResult
        activity.apply {
            // Null contents means no code was read. A null original intent is logged as a plain
            // cancel, and the MISSING_CAMERA_PERMISSION extra is logged as a cancel caused by the
            // camera permission.
            if (intentResult.contents == null) {
                val originalIntent = intentResult.originalIntent
                if (originalIntent == null) {
                    Logger.logWithTag("Cancelled scan", "MainActivity")
                } else if (originalIntent.hasExtra("MISSING_CAMERA_PERMISSION")) {
                    Logger.logWithTag("Cancelled scan due to missing camera permission", "MainActivity")
                }
            } else {
                Logger.logWithTag("Scanned", "MainActivity")
                //解析其中MAC地址，然后进行连接，MAC地址格式为：XX:XX:XX:XX:XX:XX
                val scanResult = intentResult.contents
                // 使用正则表达式验证MAC地址格式
                val macPattern = Regex("^([0-9A-Fa-f]{2}:){5}[0-9A-Fa-f]{2}$")
                // The pattern needs exactly six two-digit hex pairs joined by colons.
                // "0A:1B:2C:3D:4E:5F" passes, while a hyphen-separated or five-pair value posts
                // CONNECTION_FAILED instead.
                if (macPattern.matches(scanResult)) {
                    scannedMac = scanResult
                    isConnecting = true
                    // The connect manager is asked to connect only when it is not already
                    // connected. The search of the scanned list below runs in either case.
                    if (!mConnectManager.isConnected) {
                        val dialogMessage =
                            OSportApplication.getContext().resources.getString(RU.string.device_state_connecting)
                        mConnectManager.connect(mContext, dialogMessage)
                    }
                    var found = false
                    try {
                        for (device in deviceList) {
                            // Matching uses exact string equality, so the scanned text must match
                            // the device's macAddress in letter case as well as digits.
                            if (device.scanResult.bleDevice.macAddress == scannedMac) {
                                isConnecting = false
                                connectDevice(device)
                                found = true
                                break
                            }
                        }
                    } catch (e: Exception) {
                    }
                    // If the loop throws, the exception is ignored and found keeps the value it
                    // had at that point. A device that was not matched leads to
                    // showConnectStatus(1).
                    if (!found) {
                        //需要处理没有扫描到时的情况
                        showConnectStatus(1)
                    }
                }else{
                    val message = EventMessage("BLUETOOTH_MESSAGE", "CONNECTION_FAILED")
                    EventDispatcher.getDefault().post(message)
                }
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // position is used as a direct index into deviceList, so the adapter must show that list
        // in the same order.
        activity.connectDevice(activity.deviceList[position] as BluetoothDeviceInfo)
    }
}
