/*
 * Forwards a switch toggle to a SettingItem: the new state is stored in enableItem.isEnable and
 * passed to functionItem's function, which is cast to (Boolean) -> Unit.
 */
package com.dradanor.orunningplus.function.main.settings

import com.dradanor.orunningplus.bean.SettingItem
import com.suke.widget.SwitchButton
import logging.DebugLog

class SwitchCheckedListener(
    val functionItem: SettingItem,
    val enableItem: SettingItem,
    val mode: Int
) : SwitchButton.OnCheckedChangeListener {
    override fun onCheckedChanged(view: SwitchButton, isChecked: Boolean) {
        // Every mode other than 0 logs the callback before running it
        if (mode != 0) {
            DebugLog.w("执行状态回调")
        }
        // When the item has no function, nothing happens, not even the isEnable update.
        if (functionItem.function != null) {
            enableItem.isEnable = isChecked
            (functionItem.function as (Boolean) -> Unit).invoke(isChecked)
        }
    }

}
