/*
 * Routes the firmware-update entry according to Bluetooth state and a stored kct_device_dfu_state
 * flag. With no adapter or Bluetooth switched off, only a toast is shown.
 */
package com.dradanor.orunningplus.function.main.settings

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import com.dradanor.orunningplus.AppGlobals
import com.dradanor.orunningplus.function.firmware.FirmwareUpdateActivity
import com.dradanor.orunningplus.utils.Prefs
import com.dradanor.orunningplus.R.string as StringRes

class OpenFirmwareUpdateAction(private val fragment: SettingsFragment) : () -> Unit {
    override fun invoke() {
        //如果手机未打开蓝牙
        val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        // getDefaultAdapter returns null on devices without Bluetooth, and comparing the ?. result
        // with true treats that case like a disabled adapter.
        if (bluetoothAdapter?.isEnabled == true) {
            val unfinished = Prefs.getBoolean("kct_device_dfu_state", false)
            // When the stored flag is true, FirmwareUpdateActivity is started directly with
            // IsUnfinished=true instead of through startToNeedConnection.
            if (unfinished) {
                val intent = Intent(fragment.activity, FirmwareUpdateActivity::class.java)
                intent.putExtra("IsUnfinished", true)
                fragment.startActivity(intent)
            } else {
                fragment.startToNeedConnection(FirmwareUpdateActivity::class.java)
            }
        } else {
            fragment.showToast(AppGlobals.appContext.resources.getString(StringRes.bluetooth_tip))
        }
    }
}
