/*
 * initData reads every stored period start from Realm, reduces the starts to distinct days and
 * builds one text row per period in ll_history_records. The empty message shows when there are
 * none. Each period's end comes from the device manager's current period length, so every row uses
 * the same length, and all rows change when that setting changes.
 */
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
import app.log.AppHelper
import java.util.Calendar
import java.util.Date

/**
 * The recorded periods, newest first: each record is a period's first day (as the calendar stores
 * it), shown with its last day and its length, the stored period length.
 */
class HistoryRecordsActivity : BaseActivity<ViewDataBinding>() {

    override fun getLayoutId(): Int = LayoutIds.activity_history_records

    override fun initInfo() {}

    override fun initView() {
        val toolbar = DataBindingUtil.bind<ToolbarCommonBinding>(requireViewById<View>(ViewIds.history_records_toolbar))
        if (toolbar != null) initToolbar(toolbar, getString(StringRes.womens_health_history_title), true)
    }

    override fun initData() {
        // The dates are collected into a plain list before use closes the Realm instance; beans
        // without a date are dropped.
        val recorded: List<Date> = Realm.getDefaultInstance().use { realm ->
            realm.where(MenstruationHistoryBean::class.java).findAll().mapNotNull { bean: MenstruationHistoryBean -> bean.date }
        }
        val length = AppHelper.getDeviceManager().getMenstruation().period
        // Records on the same day collapse into one row after getStartOfDay and distinct. The end
        // is the start plus length minus one days, e.g. a start on the 3rd with length 5 ends on
        // the 7th.
        val periods = recorded
            .map { day: Date -> AppUtils.getStartOfDay(day) }
            .distinct()
            .sortedDescending()
            .map { start -> Pair(start, Calendar.getInstance().apply { time = start; add(Calendar.DAY_OF_MONTH, length - 1) }.time) }
        requireViewById<ThemeTextView>(ViewIds.tv_history_records_empty).visibility =
            if (periods.isEmpty()) View.VISIBLE else View.GONE
        val list = requireViewById<LinearLayout>(ViewIds.ll_history_records)
        // Clearing first means a second initData call rebuilds the list instead of adding
        // duplicate rows.
        list.removeAllViews()
        val unit = getString(StringRes.physiological_days)
        periods.forEach { (start, end) ->
            val row = ThemeTextView(this)
            row.setPadding(0, 24, 0, 24)
            row.text = "${AppUtils.formatDate("yyyy-MM-dd", start)} - ${AppUtils.formatDate("yyyy-MM-dd", end)}    $length $unit"
            if (getglobalTextColor1() != "") row.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
            list.addView(row)
        }
    }

    override fun onClick(v: View) {}
}
