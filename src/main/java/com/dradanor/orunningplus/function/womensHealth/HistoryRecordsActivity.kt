package com.dradanor.orunningplus.function.womensHealth

import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.dradanor.orunningplus.R.id as ViewIds
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.R.string as StringRes
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ToolbarCommonBinding
import com.dradanor.orunningplus.function.womensHealth.history.MenstruationHistoryBean
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.view.them.ThemeTextView
import app.melritec.ops.AppUtils
import io.realm.Realm
import java.util.Date

/**
 * The recorded period days, newest first, joined into periods: consecutive days form one period,
 * shown as its first and last day and its length.
 */
class HistoryRecordsActivity : BaseActivity<ViewDataBinding>() {

    override fun getLayoutId(): Int = LayoutIds.activity_history_records

    override fun initInfo() {}

    override fun initView() {
        val toolbar = DataBindingUtil.bind<ToolbarCommonBinding>(requireViewById<View>(ViewIds.history_records_toolbar))
        if (toolbar != null) initToolbar(toolbar, getString(StringRes.womens_health_history_title), true)
    }

    override fun initData() {
        val recorded: List<Date> = Realm.getDefaultInstance().use { realm ->
            realm.where(MenstruationHistoryBean::class.java).findAll().mapNotNull { bean: MenstruationHistoryBean -> bean.date }
        }
        val days: List<Date> = recorded
            .map { day: Date -> AppUtils.getStartOfDay(day) }
            .distinct()
            .sortedDescending()
        val periods = ArrayList<Pair<Date, Date>>()
        for (day in days) {
            val last = periods.lastOrNull()
            // The list runs backwards, so a day right before the current period's start extends it.
            if (last != null && last.first.time - day.time <= DAY_MILLIS) {
                periods[periods.size - 1] = Pair(day, last.second)
            } else {
                periods.add(Pair(day, day))
            }
        }
        requireViewById<ThemeTextView>(ViewIds.tv_history_records_empty).visibility =
            if (periods.isEmpty()) View.VISIBLE else View.GONE
        val list = requireViewById<LinearLayout>(ViewIds.ll_history_records)
        list.removeAllViews()
        val unit = getString(StringRes.physiological_days)
        periods.forEach { (start, end) ->
            val length = ((end.time - start.time) / DAY_MILLIS + 1).toInt()
            val row = ThemeTextView(this)
            row.setPadding(0, 24, 0, 24)
            row.text = "${AppUtils.formatDate("yyyy-MM-dd", start)} - ${AppUtils.formatDate("yyyy-MM-dd", end)}    $length $unit"
            if (getglobalTextColor1() != "") row.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
            list.addView(row)
        }
    }

    override fun onClick(v: View) {}

    companion object {
        private const val DAY_MILLIS = 24L * 60 * 60 * 1000
    }
}
