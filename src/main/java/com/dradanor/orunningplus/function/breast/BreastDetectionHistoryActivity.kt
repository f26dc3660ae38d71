/*
 * Lists past breast detection history entries. initView sets the toolbar title and theme colours,
 * then reads every stored BreastHistoryTimeModel. It keeps those whose day has begun and hands
 * them to BreastHistoryAdapter in a vertical list. All the work happens in initView; initData,
 * initInfo and onClick do nothing.
 */
package com.dradanor.orunningplus.function.breast

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.d
import com.valbelia.command.n_2
import com.just.agentweb.R
import com.dradanor.db.model.BreastHistoryTimeModel
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityBreastDetectionHistoryBinding
import app.log.AppHelper
import io.realm.kotlin.internal.b2_2
import java.util.Calendar
import com.dradanor.orunningplus.R.string as StringRes

/**
 * 检测历史
 */
class BreastDetectionHistoryActivity : BaseActivity<ActivityBreastDetectionHistoryBinding>() {
    override fun getLayoutId(): Int {
        return LayoutIds.activity_breast_detection_history
    }

    override fun initData() {

    }

    override fun initInfo() {
    }

    override fun initView() {
        initToolbar(
            getMBind().c,
            OSportApplication.getContext().resources.getString(StringRes.breast_detection_history),
            true
        )
        if (getThemeColor()?.globalTextColor != null){
            val isLogin: Boolean = AppHelper.getConfig().isLogin()
            // With the white theme and a logged-in user the toolbar keeps its own colours; the
            // background and icon rules below still run.
            if (getThemeColor()?.themeName == "white" && isLogin) {
            }else{
                // Null or empty theme colors fall back to white, since Color.parseColor
                // throws on input it cannot parse.
                if (getThemeColor()?.navBackColor == "" || TextUtils.isEmpty(getThemeColor()?.navBackColor)) {
                    getMBind().c.c.setBackgroundColor(Color.WHITE)
                }else{
                    getMBind().c.c.setBackgroundColor(
                        Color.parseColor(getThemeColor()?.navBackColor)
                    )
                }
                if (getThemeColor()?.navTextColor == "" || TextUtils.isEmpty(getThemeColor()?.navTextColor)) {
                    getMBind().c.d.setTextColor(Color.WHITE)
                }else{
                    getMBind().c.d.setTextColor(
                        Color.parseColor(getThemeColor()?.navTextColor)
                    )
                }
            }
            // Each end of the gradient falls back to white on its own, so only an empty entry is
            // replaced.
            if (getBackGroundColorLists()?.size == 2){
                val firstColor = getBackGroundColorLists()?.get(0)
                val secondColor = getBackGroundColorLists()?.get(1)
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,  //设置渐变方向
                    intArrayOf(
                        if (firstColor != "" && !TextUtils.isEmpty(firstColor)) Color.parseColor(firstColor) else Color.WHITE,  //第一个颜色
                        if (secondColor != "" && !TextUtils.isEmpty(secondColor)) Color.parseColor(secondColor) else Color.WHITE   //第二个颜色
                    ))
                getMBind().a.background = gradientDrawable
            }else{
                // If the list is null, size == 2 is false and get(0) yields null, which also falls
                // back to white.
                if (getBackGroundColorLists()?.get(0) == "" || TextUtils.isEmpty(getBackGroundColorLists()?.get(0))) {
                    getMBind().a.setBackgroundColor(Color.WHITE)
                }else{
                    getMBind().a.setBackgroundColor(
                        Color.parseColor(getBackGroundColorLists()?.get(0))
                    )
                }
            }
            // The outer check lets null through, and the inner check then tints white; the white
            // theme keeps the icon untinted.
            if (getThemeColor()?.navImageColor != "") {
                if (getThemeColor()?.themeName != "white"){
                    if (getThemeColor()?.navImageColor == "" || TextUtils.isEmpty(getThemeColor()?.navImageColor)) {
                        getMBind().c.a.setColorFilter(Color.WHITE)
                    }else{
                        getMBind().c.a.setColorFilter(
                            Color.parseColor(getThemeColor()?.navImageColor)
                        )
                    }
                }
            }
        }
        getMBind().b.layoutManager = LinearLayoutManager(this)
        // The predicate matches every stored object, so this reads all history entries.
        val breastHistoryModels: List<BreastHistoryTimeModel?> =
            n_2.p(d.db as b2_2, BreastHistoryTimeModel::class, "TRUEPREDICATE") as List<BreastHistoryTimeModel?>
        n_2.z("乳房检测历史：", breastHistoryModels)
        val filterData: MutableList<BreastHistoryTimeModel?> = ArrayList()
        for (breastHistoryModel in breastHistoryModels) {
            // calendar[y, m, d, 0] = 0 calls set(year, month, date, hour, minute), giving 00:00 on
            // the record's day; month 3, day 15 becomes Calendar month 2. Seconds and milliseconds
            // keep the current time's values.
            val calendar = Calendar.getInstance()
            calendar[breastHistoryModel?.year!!, breastHistoryModel.month - 1, breastHistoryModel.day, 0] =
                0
            // Keeps entries whose day has started: today's entry passes because midnight is past,
            // and tomorrow's does not. A null entry throws NullPointerException at the !! above.
            if (System.currentTimeMillis() >= calendar.time.time) {
                filterData.add(breastHistoryModel)
            }
        }
        AppHelper.logDebug("filterData：" + filterData.size)
        val breastHistoryAdapter =
            BreastHistoryAdapter(LayoutIds.item_breast_history_time, filterData as ArrayList<BreastHistoryTimeModel>)
        getMBind().b.adapter = breastHistoryAdapter
    }

    override fun onClick(v: View) {
    }

}
