/*
 * Binds one LogModel per row of the log list: the user name, the date formatted by the stored
 * "time_format" preference, a sentence built from the event type and its old and new values, and
 * the theme colours. Each convert call reads the "THEME" preference, looks up a DataColorModel
 * through ThemeColorProvider and stores it in themeColor. That model then colours the row
 * background, the three text views and the inner LinearLayout. Rows need a non-null item whose
 * date is set, because item!! and getDate()!! throw NullPointerException otherwise.
 */
package com.dradanor.orunningplus.function.settings

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.just.agentweb.R
import com.dradanor.db.model.DataColorModel
import com.dradanor.db.model.LogModel
import com.dradanor.orunningplus.R.id as ViewIds
import com.dradanor.orunningplus.manager.ThemeColorProvider
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.view.them.ThemeTextView
import launcher.CoroutineLauncher
import io.realm.kotlin.internal.b2_2

/**
 * Starts with an empty list; rows appear only after the owning activity calls setList.
 */
class AppDateExportAdapter(layoutResId: Int) : BaseQuickAdapter<LogModel?, BaseViewHolder>(layoutResId, emptyList()) {
    /**
     * Replaced on every convert call, so it always holds the theme looked up for the row bound
     * most recently.
     */
    var themeColor: DataColorModel? = null


    override fun convert(holder: BaseViewHolder?, item: LogModel?) {
        // Views are looked up by id on each bind. A null holder leaves all four null, and every
        // view update below is then skipped.
        var ll_bgk = if (holder != null) holder.getView(ViewIds.ll_app_export_date_bgk) as LinearLayout? else null
        var tv_name = if (holder != null) holder.getView(ViewIds.tv_app_export_date_name) as ThemeTextView? else null
        var tv_time = if (holder != null) holder.getView(ViewIds.tv_app_export_date_time) as ThemeTextView? else null
        var tv_value = if (holder != null) holder.getView(ViewIds.tv_app_export_value) as ThemeTextView? else null

        if (tv_name != null){
            tv_name.setText(item?.getUserName())
         }
        if (tv_time != null){
            // The stored date is in seconds
            val date = DateUtils.instance.parseDateTimeMillis("" + item?.getDate()!! * 1000)
            // Preference values 0 to 2 pick the three listed patterns. The default 3, and any
            // other value, fall to the day-first "dd-MM-yyyy HH:mm"; for example, 1 gives
            // year-day-month.
            val timeStr = CoroutineLauncher.date2Str(when (PreferenceStore.getInt("time_format", 3)) {
                0 -> "yyyy-MM-dd HH:mm"
                1 -> "yyyy-dd-MM HH:mm"
                2 -> "MM-dd-yyyy HH:mm"
                else -> "dd-MM-yyyy HH:mm"
            }, date)
            tv_time.setText(timeStr)
        }

        // Old and new both non-empty gives the "from ... to" sentence. Only new non-empty gives
        // "to". Only old non-empty gives the bare event type. When both are empty, tv_value is
        // left as it was.
        if (item?.getOldValue() != "" && item?.getNewValue() != ""){
            if (tv_value != null){
                val beanItem = item?.getEventType()
                val oldValue = item?.getOldValue()
                val newValue = item?.getNewValue()
                tv_value.setText("Change $beanItem form \"$oldValue\" to \"$newValue\"")
            }
        } else if (item!!.getOldValue() == "" && item?.getNewValue() != ""){
            if (tv_value != null){
                val beanItem = item?.getEventType()
                val newValue = item?.getNewValue()
                tv_value.setText("Change $beanItem to \"$newValue\"")
            }
        }else if (item!!.getOldValue() != "" && item?.getNewValue() == ""){
            if (tv_value != null){
                val beanItem = item?.getEventType()
                tv_value.setText("Change $beanItem")
            }
        }

        // Theme index from preferences, 2 when unset.
        val theme = PreferenceStore.getInt("THEME", 2)
        // When this value is null, the line throws UninitializedPropertyAccessException with a
        // lateinit-style message instead of continuing.
        val db = com.bumptech.glide.d.s ?: throw UninitializedPropertyAccessException("lateinit property db has not been initialized")
            // The lookup result is cast to DataColorModel?, so a null result leaves themeColor
            // null and skips the navigation colours below.
            themeColor =
                (db as b2_2).o(ThemeColorProvider(theme)) as DataColorModel?

            if (themeColor?.getNavBackColor() != null){
                if (holder != null){
                    val navBackColor = themeColor?.getNavBackColor()
                    holder.setBackgroundColor(ViewIds.rl_app_export_date_bgk, if (navBackColor != "" && !TextUtils.isEmpty(navBackColor)) Color.parseColor(navBackColor) else Color.WHITE)
                }

                if (holder != null) {
                    val navTextColor = themeColor?.getNavTextColor()
                    holder.setTextColor(ViewIds.tv_app_export_date_name, if (navTextColor != "" && !TextUtils.isEmpty(navTextColor)) Color.parseColor(navTextColor) else Color.WHITE)
                }

                if (holder != null) {
                    val navTextColor = themeColor?.getNavTextColor()
                    holder.setTextColor(ViewIds.tv_app_export_date_time, if (navTextColor != "" && !TextUtils.isEmpty(navTextColor)) Color.parseColor(navTextColor) else Color.WHITE)
                }

                if (holder != null) {
                    val navTextColor = themeColor?.getNavTextColor()
                    holder.setTextColor(ViewIds.tv_app_export_value, if (navTextColor != "" && !TextUtils.isEmpty(navTextColor)) Color.parseColor(navTextColor) else Color.WHITE)
                }
            }

        // The inner layout gets a gradient when there are exactly two background colours.
        // Otherwise it gets the first colour, or white when the list is empty. With a null
        // themeColor, getThemeName() is null, which is not "", so the layout is painted white.
        val anInt = if (themeColor?.getBackGroundColorLists()?.size == 2) true else false
        if  (anInt) {
            val firstColor = themeColor?.getBackGroundColorLists()?.get(0)
            val secondColor = themeColor?.getBackGroundColorLists()?.get(1)
            val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(if (firstColor != "" && !TextUtils.isEmpty(firstColor)) Color.parseColor(firstColor) else Color.WHITE,
                    if (secondColor != "" && !TextUtils.isEmpty(secondColor)) Color.parseColor(secondColor) else Color.WHITE))
            ll_bgk?.background = gradientDrawable
        }else{
            if (themeColor?.getThemeName() != "" && ll_bgk != null){
                val firstColor = themeColor?.getBackGroundColorLists()?.getOrNull(0)
                ll_bgk.setBackgroundColor(if (firstColor != "" && !TextUtils.isEmpty(firstColor)) Color.parseColor(firstColor) else Color.WHITE)
            }
        }
    }
}
