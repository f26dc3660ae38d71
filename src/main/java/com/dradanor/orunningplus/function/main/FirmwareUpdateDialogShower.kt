/*
 * Builds, colors, stores in firmwareDialog and shows the firmware update dialog, wiring
 * FirmwareUpdateDialogListener with the given bean for button clicks.
 */
package com.dradanor.orunningplus.function.main

import com.dradanor.orunningplus.bean.FirmVersionBean
import res.R as RU

fun MainActivity.showFirmwareUpdateDialog(flag: Boolean,bean: FirmVersionBean){
    // flag true picks the forced-update tip and is also passed to setSingle.
    val tipStr= if (flag) RU.string.force_update_firmware_tip else RU.string.firmware_find_new_version
    val dialog = getDialog(this, getString(RU.string.settings_firmware), getString(tipStr))
    firmwareDialog = dialog.setPositiveText(getString(RU.string.start)).setSingle(flag)
    setDiologColor(firmwareDialog!!)
    firmwareDialog?.setOnClickBottomListener(FirmwareUpdateDialogListener(this,bean))
    firmwareDialog?.show()
}
