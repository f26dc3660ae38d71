/*
 * Binds SettingItem rows in a BaseQuickAdapter list: icon, name, name colour from the current
 * theme, either a switch or an arrow, and an update badge on the firmware row. Theme colours are
 * looked up again on every bind, keyed by the THEME preference (default 2). Each bind also sets a
 * fresh SwitchCheckedListener for that item, so toggling the switch writes back to the item and
 * runs its function.
 */
package com.dradanor.orunningplus.function.main.settings

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.AppGlobals
import com.dradanor.orunningplus.R.id as ViewIds
import com.dradanor.orunningplus.bean.SettingItem
import com.dradanor.orunningplus.manager.ThemeColorProvider
import com.dradanor.orunningplus.utils.Prefs
import com.suke.widget.SwitchButton
import io.realm.kotlin.internal.b2_2
import com.dradanor.orunningplus.R.string as StringRes

class SettingsAdapter(layoutResId: Int, data: List<SettingItem>) :
    BaseQuickAdapter<SettingItem, BaseViewHolder>(layoutResId, data) {

    init {
        Prefs.getBoolean("notify_list", false)
    }

    public override fun convert(helper: BaseViewHolder?, item: SettingItem?) {
        if (item != null) {
            helper?.setImageResource(ViewIds.iv_icon, item.recuseId)
            helper?.setText(ViewIds.tv_name, item.itemText)
            val theme = Prefs.getInt("THEME", 2)
            // Colour settings stored for the selected theme
            val themeColor =
                (com.bumptech.glide.d.s as b2_2).o(ThemeColorProvider(theme)) as DataColorModel?
            if (themeColor?.globalTextColor != null) {
                val textColor = themeColor?.globalTextColor
                helper?.setTextColor(
                    ViewIds.tv_name,
                    if (textColor != "" && !TextUtils.isEmpty(textColor)) Color.parseColor(textColor) else Color.WHITE
                )
                Prefs.getBoolean("customization_ic", false)
            }
            val switchButton = helper?.getView<SwitchButton>(ViewIds.sb_item) as SwitchButton

            switchButton.setOnCheckedChangeListener(SwitchCheckedListener(item, item, 0))

            // Switch rows show the switch set to item.isEnable and pass false for iv_arrow; every
            // other row hides the switch and passes true.
            if (item.isShowSwitch) {
                switchButton.visibility = View.VISIBLE
                switchButton.isChecked = item.isEnable
                helper?.i(ViewIds.iv_arrow, false)
            } else {
                switchButton.visibility = View.GONE
                helper?.i(ViewIds.iv_arrow, true)
            }

            // The firmware row is found by comparing its text with the localized settings_firmware
            // string. Its update badge follows the firm_check_new_version flag, and every other
            // row passes false.
            if (item.itemText == AppGlobals.appContext.resources.getString(StringRes.settings_firmware)) {
                helper?.i(
                    ViewIds.img_setting_item_update,
                    Prefs.getBoolean("firm_check_new_version", false)
                )
            } else {
                helper?.i(ViewIds.img_setting_item_update, false)
            }
        }
    }


    /**
     * Item ids are simply adapter positions, so an id changes whenever a row moves.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
