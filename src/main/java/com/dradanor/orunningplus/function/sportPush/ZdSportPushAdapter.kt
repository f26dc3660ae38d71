/*
 * Binds dial push rows: each row loads the bean's dialPreviewPath through Glide into the preview
 * image, hands the bean's label to the name view, and shows the push marker only on the row whose
 * adapter position equals selectedPosition. A theme color record is fetched once at construction
 * from the THEME preference (2 when unset), and its globalTextColor, when non-null, sets the name
 * color on every row.
 */
package com.dradanor.orunningplus.function.sportPush

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.just.agentweb.R
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.AppGlobals
import com.dradanor.orunningplus.R.drawable as DrawableIds
import com.dradanor.orunningplus.R.id as ViewIds
import com.dradanor.orunningplus.bean.ZdSportPushBinResponseFormatOne
import com.dradanor.orunningplus.manager.ThemeColorProvider
import com.dradanor.orunningplus.utils.PreferenceStore
import io.realm.kotlin.internal.b2_2
import com.bumptech.glide.load.engine.DiskCacheStrategy as p_2
import java.util.ArrayList

class ZdSportPushAdapter constructor(layoutResId: Int, data: ArrayList<ZdSportPushBinResponseFormatOne.DataBean>) :
    BaseQuickAdapter<ZdSportPushBinResponseFormatOne.DataBean, BaseViewHolder>(layoutResId, data) {
    /**
     * Set once in init; a theme change after construction shows only if this var is reassigned,
     * and null leaves the name color untouched.
     */
    var themeColor: DataColorModel?

    @JvmField var selectedPosition: Int

    /**
     * selectedPosition starts at -1, which matches no bound row, so no marker shows until a caller
     * sets a position.
     */
    init {
        val themeIndex = PreferenceStore.getInt("THEME", 2)
        val db = com.bumptech.glide.d.s
        themeColor = (db as b2_2).o(ThemeColorProvider(themeIndex)) as DataColorModel?
        selectedPosition = -1
    }

    override fun convert(helper: BaseViewHolder?, item: ZdSportPushBinResponseFormatOne.DataBean?) {
        helper?.let {
            val iv = it.getView<ImageView>(ViewIds.iv_img_sport_push)
            val push = it.getView<ImageView>(ViewIds.iv_sport_push)

            androidx.health.connect.client.records.b.t("下标：", it.adapterPosition)
            // Only convert reads selectedPosition, so after changing it the old and new rows must
            // be rebound for the marker to move.
            if (selectedPosition == it.adapterPosition) {
                push.setVisibility(View.VISIBLE)
            } else {
                push.setVisibility(View.GONE)
            }
            item?.dialPreviewPath
            com.bumptech.glide.Glide.get(AppGlobals.getAppContext()).getRequestManagerRetriever()
                .get(AppGlobals.getAppContext())
                .load(item?.dialPreviewPath)
                .skipMemoryCache(false)
                .diskCacheStrategy(p_2.ALL)
                .error(DrawableIds.reminder_delete)
                .into(iv)
            item?.let { bean ->
                it.g(ViewIds.sport_name_tv, bean.label)
            }
            // A null color skips the call. An empty string falls back to white from agentweb's R.
            // Any other value, such as "#FF3366", goes to Color.parseColor, which throws for a
            // malformed string.
            if (themeColor?.globalTextColor != null) {
                it.h(
                    ViewIds.sport_name_tv,
                    if (themeColor?.globalTextColor != "" && !TextUtils.isEmpty(themeColor?.globalTextColor)) Color.parseColor(
                        themeColor?.globalTextColor
                    ) else ContextCompat.getColor(AppGlobals.getAppContext(), R.color.white)
                )
            }
        }
    }


}
