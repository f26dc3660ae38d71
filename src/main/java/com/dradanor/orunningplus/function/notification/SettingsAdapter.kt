/*
 * Binds SettingItem rows for a settings list. Each row's tv_name text color comes from the theme's
 * globalTextColor. Each row's SwitchButton is set from isEnable and shown or hidden by
 * isShowSwitch. The theme number comes from the THEME preference, and the DataColorModel for it is
 * looked up through ThemeColorProvider. convert reloads that model on every bind, so a theme
 * change shows on rows bound afterwards.
 */
package com.dradanor.orunningplus.function.notification

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.just.agentweb.R
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.R.id as ViewIds
import com.dradanor.orunningplus.bean.SettingItem
import com.dradanor.orunningplus.function.main.settings.SwitchCheckedListener
import com.dradanor.orunningplus.manager.ThemeColorProvider
import com.dradanor.orunningplus.utils.PreferenceStore
import com.suke.widget.SwitchButton

class SettingsAdapter (layoutID:Int, data:ArrayList<SettingItem>): BaseQuickAdapter<SettingItem,BaseViewHolder>(layoutID,data) {

    /**
     * Null before the first load or when the lookup finds nothing; convert then leaves the text
     * color untouched.
     */
    var themeColor: DataColorModel? = null

    init {
        loadThemeColor()
    }

    /**
     * Reads THEME, defaulting to 2, and overwrites themeColor with the lookup result even when
     * that result is null.
     */
    fun loadThemeColor() {

        val theme = PreferenceStore.getInt("THEME", 2)
        val dataColorModel = (com.bumptech.glide.d.s as io.realm.kotlin.internal.b2_2).o(ThemeColorProvider(theme)) as DataColorModel?
        themeColor = dataColorModel
    }

    /**
     * A null item binds nothing, so the row keeps whatever its views already showed.
     */
    override fun convert(holder: BaseViewHolder?, item: SettingItem?) {
        if (item != null) {
            holder?.setIsRecyclable(false)
            holder?.e(ViewIds.iv_icon,item.recuseId)
            holder?.g(ViewIds.tv_name,item.itemText)
            // Reloaded for each row, so every bind repeats the preference read and the lookup.
            loadThemeColor()
            // The color step runs only for a non-null globalTextColor; a non-empty string that
            // Color.parseColor cannot read makes it throw IllegalArgumentException.
            if (themeColor?.globalTextColor != null) {
                holder?.h(ViewIds.tv_name,
                    if (themeColor != null) {
                        // An empty color string takes white and never reaches
                        // Color.parseColor, which throws on it.
                        if (themeColor?.globalTextColor == "" || TextUtils.isEmpty(themeColor?.globalTextColor)) {
                            Color.WHITE
                        } else {
                            Color.parseColor(themeColor?.globalTextColor)
                        }
                    } else Color.WHITE
                )
            }
            val sb_item = holder?.getView(ViewIds.sb_item) as SwitchButton
            // Cleared before setChecked, so restoring isEnable cannot reach the previous row's
            // listener as if the user had toggled the switch.
            sb_item?.setOnCheckedChangeListener(null)
            sb_item?.setChecked(item.isEnable)
            if (item.isShowSwitch) {
                sb_item.visibility = View.VISIBLE
                holder?.i(ViewIds.iv_arrow,false)
            } else {
                sb_item.visibility = View.GONE
                holder?.i(ViewIds.iv_arrow,true)
            }
            // Attached last, after the saved state is applied, so only later toggles reach
            // SwitchCheckedListener.
            sb_item?.setOnCheckedChangeListener(SwitchCheckedListener(
                    item,
                    item,
                    1
            ))
        }
    }

}
