/*
 * Binds one BluetoothDeviceInfo to each row of a device list. Each row shows a name, an address,
 * either a bind label or a signal-strength image, and the theme colors. The name and address are
 * taken from a chain of sources chosen by deviceType. On every bind the theme is reloaded from the
 * stored THEME preference into the shared themeColor field.
 */
package com.dradanor.orunningplus.function.connect

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import app.log.AppHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.just.agentweb.R
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.R.drawable as DrawableIds
import com.dradanor.orunningplus.R.id as ViewIds
import com.dradanor.orunningplus.bean.BluetoothDeviceInfo
import com.dradanor.orunningplus.manager.ThemeColorProvider
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.view.them.ThemeTextView
import io.reactivex.internal.util.o_2
import io.realm.kotlin.internal.b2_2

class DeviceAdapter(layoutId:Int,data:ArrayList<BluetoothDeviceInfo>):
    BaseQuickAdapter<BluetoothDeviceInfo,BaseViewHolder>(layoutId,data) {
    override fun convert(helper: BaseViewHolder?, item: BluetoothDeviceInfo?) {
        var name: String?
        var address: String?
        var device = item

        // DEVICE_UNKNOWN reads only bluetoothDevice. Other types read the scan result's bleDevice
        // first and fill each field that is still empty from bluetoothLeDevice. If the name is
        // still empty at the end, it falls back to deviceName.
        if (device != null) {
            if (device.deviceType == "DEVICE_UNKNOWN") {
                val bluetoothDevice = device.bluetoothDevice
                if (bluetoothDevice != null) {
                    name = bluetoothDevice.name
                    address = bluetoothDevice.address
                } else {
                    name = ""
                    address = ""
                }
            } else {
                val scanResult = device.scanResult
                val bleDevice = scanResult?.bleDevice
                if (bleDevice != null) {
                    name = bleDevice.name
                    address = bleDevice.macAddress
                } else {
                    name = ""
                    address = ""
                }
                val bluetoothLeDevice = device.bluetoothLeDevice
                if (bluetoothLeDevice != null) {
                    if (TextUtils.isEmpty(name)) {
                        name = bluetoothLeDevice.name
                    }
                    if (TextUtils.isEmpty(address)) {
                        address = bluetoothLeDevice.address
                    }
                }
            }

            if (TextUtils.isEmpty(name)) {
                name = device.deviceName
            }

        } else {
            // A null item leaves name null, so the name view is not set, while the address is set
            // to an empty string.
            address = ""
            name = null
        }

        val tvBind = helper?.b(ViewIds.tv_bind) as ThemeTextView?

        val signalImage = helper?.b(ViewIds.signal_img) as ImageView?
        if(device != null){
            // A scan result with no bleDevice and an rssi of exactly 0 shows the bind label in
            // place of the signal image.
            if(device.scanResult.bleDevice == null && device.scanResult.rssi == 0){
                tvBind?.visibility = View.VISIBLE
                signalImage?.visibility = View.GONE
            }else{
                tvBind?.visibility = View.GONE
                signalImage?.visibility = View.VISIBLE
            }
            AppHelper.logDebug("蓝牙信号：${device.scanResult.rssi}")
            // The thresholds are strict: rssi -55 picks index 2, -65 picks index 1, and -70 or
            // lower picks index 0. An rssi of 0 picks index 2, although that image is hidden by
            // the branch above.
            val signalImg =  if(device.scanResult.rssi > -60 )signalImages[2] else if(device.scanResult.rssi > -70) signalImages[1] else signalImages[0]
            helper?.e(ViewIds.signal_img, signalImg)
        }
        if (name != null) {
            // The leading "H" is stripped only for DEVICE_MELRITEC, so "HWatch" shows as "Watch".
            // A non-null name implies a non-null item, so device!! holds.
            if (name.startsWith("H")) {
                if (device!!.deviceType == "DEVICE_MELRITEC") {
                    helper?.g(
                        ViewIds.tv_device_name, name.substring(1)
                    )
                } else {
                    helper?.g(ViewIds.tv_device_name, name)
                }
            } else {
                helper?.g(ViewIds.tv_device_name, name)
            }
        }
        if (address != null) {
            helper?.g(ViewIds.tv_device_address, address)

        }
        // The theme index defaults to 2 when no THEME preference is stored.
        val themeName = PreferenceStore.getInt("THEME", 2)
        themeColor = (com.bumptech.glide.d.s as b2_2).o(
            ThemeColorProvider(
                themeName
            )) as DataColorModel?


        if (themeColor?.navBackColor != null) {

            val navBackColor = themeColor?.navBackColor
            helper?.c(
                ViewIds.ll_bgk,
                    if (navBackColor == "" || navBackColor.isNullOrEmpty()) Color.WHITE else Color.parseColor(navBackColor)
            )

            val navTextColor = themeColor?.navTextColor
            helper?.h(
                ViewIds.tv_device_name,
                    if (navTextColor == "" || navTextColor.isNullOrEmpty()) Color.WHITE else Color.parseColor(navTextColor)
            )

            helper?.h(
                ViewIds.tv_bind,
                    if (navTextColor == "" || navTextColor.isNullOrEmpty()) Color.WHITE else Color.parseColor(navTextColor)
            )


            helper?.h(
                ViewIds.tv_device_address,
                    if (navTextColor == "" || navTextColor.isNullOrEmpty()) Color.WHITE else Color.parseColor(navTextColor)
            )
        }
    }

    /**
     * Overwritten on every convert call, so it holds the theme read for the row bound most
     * recently.
     */
    @JvmField
    var themeColor: DataColorModel? = null
    @JvmField
    val signalImages = o_2.h( arrayOf(DrawableIds.gps_weak, DrawableIds.gps_medium, DrawableIds.gps_strong))
}
