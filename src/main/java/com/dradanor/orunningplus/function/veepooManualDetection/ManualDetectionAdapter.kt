/*
 * Binds each manual detection entry to a list row, setting its icon and label and colouring the
 * label from the current theme.
 */
package com.dradanor.orunningplus.function.veepooManualDetection

import android.graphics.Color
import android.text.TextUtils
import com.bumptech.glide.d
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.R.id as ViewIds
import com.dradanor.orunningplus.manager.ThemeColorProvider
import com.dradanor.orunningplus.utils.Prefs

class ManualDetectionAdapter(
    layoutResId: Int,
    data: List<ManualDetectionModelItem>
) : BaseQuickAdapter<ManualDetectionModelItem, BaseViewHolder>(layoutResId, data) {
    private var themeColor: DataColorModel? = null
    override fun convert(helper: BaseViewHolder?, item: ManualDetectionModelItem?) {
        // With a null helper these calls, and the item!! inside them, are skipped; with a non-null
        // helper a null item throws.
        helper?.setImageResource(ViewIds.iv_manual_type, item!!.selectRecuseId)
        helper?.setText(ViewIds.tv_manual_type, item!!.modelTypeStr)
        // The theme colour is fetched again on every bind, using the "THEME" preference with 2 as
        // the default.
        val theme = Prefs.getInt("THEME", 2)
        themeColor = d.s.writeBlocking(ThemeColorProvider(theme))

        // A null colour leaves the label's current colour unchanged, an empty one gives white, and
        // any other string goes to Color.parseColor, which throws on text it cannot parse.
        if (themeColor?.globalTextColor != null) {
            helper?.setTextColor(ViewIds.tv_manual_type,
                if (themeColor?.globalTextColor != "" && !TextUtils.isEmpty(themeColor?.globalTextColor))
                    Color.parseColor(themeColor?.globalTextColor)
                else Color.WHITE)
        }
    }
}
