/*
 * initView sets up the toolbar with an edit icon leading to WorldClockActivity; onResume rebuilds
 * the clock rows from scratch each time, so edits made there show on return. Each row pairs a
 * themed name with a TextClock that ticks by itself once its zone and formats are set.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting

import android.view.View
import android.widget.LinearLayout
import android.widget.TextClock
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.dradanor.db.model.WorldClockModel
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.R.string as StringRes
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ToolbarCommonBinding
import com.dradanor.orunningplus.function.worldClock.WorldClockActivity
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.view.them.ThemeTextView
import io.realm.kotlin.ext.query
import java.util.TimeZone

/**
 * The world clocks chosen for the watch, each with its current time on the phone; the toolbar
 * icon opens WorldClockActivity to change them.
 */
class ApplicationWorldClockActivity : BaseActivity<ViewDataBinding?>() {

    override fun getLayoutId() = LayoutIds.activity_application_world_clock

    override fun initInfo() {
    }

    override fun initView() {
        val toolbar = DataBindingUtil.bind<ToolbarCommonBinding>(ActivityCompat.requireViewById(this, R.id.include_toolbar))!!
        initToolbar(toolbar, getString(StringRes.settings_world_clock), true)
        toolbar.ivRight.setImageResource(android.R.drawable.ic_menu_edit)
        toolbar.ivRight.visibility = View.VISIBLE
        toolbar.ivRight.setOnClickListener { startTo(WorldClockActivity::class.java) }
    }

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        val container = ActivityCompat.requireViewById<LinearLayout>(this, R.id.ll_clocks)
        // Cleared first, since onResume runs on every return and would otherwise append a second
        // set of rows.
        container.removeAllViews()
        // Only clocks whose isOpen is true are listed, in the order the query returns.
        val clocks = com.bumptech.glide.d.s.query<WorldClockModel>("isOpen == \$0", true).find()
        val is12Hour = PreferenceStore.getBoolean("IS_12HOURFORMAT", false)
        for (clock in clocks) {
            val row = LinearLayout(this)
            row.setPadding(ROW_PADDING, ROW_PADDING, ROW_PADDING, ROW_PADDING)
            val name = ThemeTextView(this)
            // Example: name Tokyo with abbreviation JST shows Tokyo(JST); an empty abbreviation
            // shows the name alone.
            name.text = if (clock.abbreviation.isEmpty()) clock.name else "${clock.name}(${clock.abbreviation})"
            row.addView(name, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
            val time = TextClock(this)
            // As in the watch list, the zone is the first ID that contains the clock's name.
            time.timeZone = TimeZone.getAvailableIDs().firstOrNull { it.contains(clock.name) }
            time.format12Hour = if (is12Hour) "hh:mm a" else "HH:mm"
            // Both format fields get the same pattern, so the app's IS_12HOURFORMAT choice wins
            // over the phone's 24-hour setting.
            time.format24Hour = if (is12Hour) "hh:mm a" else "HH:mm"
            row.addView(time)
            container.addView(row)
        }
    }

    override fun onClick(v: View) {
    }

    companion object {
        /**
         * Raw pixels on all four sides of each row, not scaled by screen density.
         */
        private const val ROW_PADDING = 32
    }
}
