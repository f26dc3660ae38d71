/*
 * Binds each DialSelectItem to a grid cell. It sets the icon and picks a square or round
 * placeholder from the stored ZdDialInfoModel screen type. It then loads either the preview path
 * or the placeholder into the background view and shows the edit controls only for dialType 1.
 * Every bind reads preferences and queries d.s again.
 */
package com.dradanor.orunningplus.function.dialSelect

import android.view.View
import android.widget.ImageView
import androidx.annotation.LayoutRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obvelio.fundo.dfu.StringResourceUtils
import com.dradanor.db.model.DataColorModel
import com.dradanor.db.model.ZdDialInfoModel
import com.dradanor.orunningplus.R.drawable as DrawableIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R.id as ViewIds
import com.dradanor.orunningplus.manager.RealmTransactions
import com.dradanor.orunningplus.manager.ThemeColorProvider
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.R.string as StringRes

class DialSelectAdapter(@LayoutRes layoutId: Int, data: List<DialSelectItem>) : BaseQuickAdapter<DialSelectItem, BaseViewHolder>(layoutId, data) {

    override fun convert(holder: BaseViewHolder?, item: DialSelectItem?) {
        // A null holder skips binding. A null item still binds, as a cell with no icon, no preview
        // and no edit controls.
        if (holder == null) {
            return
        }
        var imgPreview = holder.b<ImageView>(ViewIds.img_dial_select_item_icon)
        //表盘图标
        val dialIconRes = item?.dialIconRes ?: 0
        // A null or zero icon id leaves the icon view untouched.
        if (dialIconRes != 0) {
            holder.e(ViewIds.img_dial_select_item_icon, dialIconRes)
        }
        //获取表盘设计颜色
        val theme = PreferenceStore.getInt("THEME", 2)
        val db = com.bumptech.glide.d.s
        var colorModel: DataColorModel = db.writeBlocking(ThemeColorProvider(theme))
        //背景图，找圆屏还是方屏的背景
        val ivDialDesignItemBg: ImageView = holder.b(ViewIds.dial_design_item_bg)
        // Uses the first ZdDialInfoModel of any kind; if none is stored, the value comes from
        // running RealmTransactions through writeBlocking.
        var selectionDialInfo: ZdDialInfoModel = StringResourceUtils.queryFirst(db, ZdDialInfoModel::class, "TRUEPREDICATE") ?: db.writeBlocking(RealmTransactions)
        var screenType = selectionDialInfo.getScreenType() //获取当前表盘尺寸信息，0表示正方形屏幕（1表示圆屏幕）
        // Only 0 selects the square placeholder; 1 or any other value selects the round one.
        var placeHolder = if (screenType == 0) DrawableIds.dial_design_scale_item_bg_gif else DrawableIds.dial_design_round_dial_gray_bg_gif;
        // True only when the item exists and its preview path is neither null nor empty.
        var isLoaded = !item?.dialPreviewPath.isNullOrEmpty();
        // With a preview, the icon is hidden, the image is cached on disk and in memory, round
        // screens get circleCrop, and the placeholder appears only if loading fails.
        if (isLoaded){
            imgPreview.visibility = View.GONE

            androidx.health.connect.client.records.b.w("加载的地址：", item!!.dialPreviewPath)
            if (screenType==0){
                Glide.with(OSportApplication.getContext())
                    .load(item.dialPreviewPath).skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(placeHolder).into(ivDialDesignItemBg)
            }else{
                Glide.with(OSportApplication.getContext())
                    .load(item.dialPreviewPath).skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .circleCrop()
                    .error(placeHolder).into(ivDialDesignItemBg)
            }
        }else{
            // Without a preview, the placeholder resource itself is loaded with caching turned
            // off, and the icon is shown again.
            if (screenType==0){
                Glide.with(OSportApplication.getContext())
                    .load(placeHolder).skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .error(placeHolder).into(ivDialDesignItemBg)
            }else{
                Glide.with(OSportApplication.getContext())
                    .load(placeHolder).skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .circleCrop()
                    .error(placeHolder).into(ivDialDesignItemBg)
            }
            imgPreview.visibility = View.VISIBLE
        }
        // Same as dialType == 1, which passes true for both views and sets the edit label. A null
        // item, a null type or any other type passes false.
        if (item?.dialType!=null&&item?.dialType==1){
            holder.i(ViewIds.tv_dial_select_item_edit,true)
            holder.i(ViewIds.iv_dial_design_scale_item_bg,true)
            holder.f(ViewIds.tv_dial_select_item_edit,StringRes.reminders_edit)
            holder.a(ViewIds.tv_dial_select_item_edit)
        }else{
            holder.i(ViewIds.tv_dial_select_item_edit,false)
            holder.i(ViewIds.iv_dial_design_scale_item_bg,false)
        }
    }


}
