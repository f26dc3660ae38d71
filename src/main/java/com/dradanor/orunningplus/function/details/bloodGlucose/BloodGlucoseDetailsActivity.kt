/*
 * Shows one day's blood glucose readings. The day comes from the TodayDate intent extra as a
 * millisecond timestamp. initView themes the toolbar, page background, date switcher and summary
 * texts, then attaches the adapter to the list while the list is still empty. initData queries
 * that day's readings in a coroutine on the main scope and hands the result to the adapter, so the
 * lateinit adapter must already exist when the query returns. onDestroy cancels the scope.
 */
package com.dradanor.orunningplus.function.details.bloodGlucose

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.just.agentweb.R
import com.dradanor.db.model.BloodGlucoseModel
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.R.id as ViewIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityBloodGlucoseDetailsBinding
import com.dradanor.orunningplus.manager.AlarmStorage
import com.dradanor.orunningplus.utils.AppConfig
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.view.them.ThemeTextView
import de.hdodenhof.circleimageview.CircleImageView
import com.dradanor.orunningplus.R.string as StringRes
import java.util.ArrayList
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class BloodGlucoseDetailsActivity : BaseActivity<ActivityBloodGlucoseDetailsBinding>(),
    CoroutineScope {

    /**
     * Created in initView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var bloodGlucoseAdapter: BloodGlucoseAdapter

    /**
     * Blocks launched from this activity run on MainScope's main-thread dispatcher, so setNewData
     * in initData touches the RecyclerView on the UI thread.
     */
    private val scope = MainScope()
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext
    /**
     * Starts as an empty list so initView can pass it with !! before any data has loaded.
     */
    var bloodGlucoseList: List<BloodGlucoseModel>? = ArrayList()


    /**
     * Read once, when the activity is constructed; a later mode change does not affect this
     * instance.
     */
    private val isDarkTheme: Boolean =
        AppConfig.getInstance().isDarkMode()

    private val isNight = PreferenceStore.getBoolean("IS_NIGHT", false)
    val items = ArrayList<com.github.mikephil.charting.data.Entry>()
    override fun getLayoutId(): Int {
        return LayoutIds.activity_blood_glucose_details
    }

    override fun initData() {
        // When no TodayDate extra was passed, the current time is used.
        val todayTimestamp = intent.getLongExtra("TodayDate", Date().time)
        val todayDate = Date(todayTimestamp)
        // Replaces the field reference when the query returns and hands it to the list, which
        // initView built on the empty default; cancelling the scope drops a pending result.
        launch {
            bloodGlucoseList = AlarmStorage.getBloodGlucoseByDay(todayDate)
            bloodGlucoseAdapter.setNewData(bloodGlucoseList)
        }
    }

    override fun onClick(v: View) {
    }


    override fun initInfo() {

    }

    override fun initView() {
        initToolbar(mBind.includeToolbar, getString(StringRes.blood_glucose), true)
        //主题颜色
        if (getThemeColor()?.navBackColor != null) {
            // The toolbar keeps its layout colours only for the white theme with a light status
            // bar. Any other combination gets navTextColor and navBackColor, and each falls back
            // to white when missing or empty.
            val lightStatusBar = AppConfig.getInstance().isLightStatusBar()
            if (getThemeColor()?.themeName != "white" || !lightStatusBar) {
                mBind.includeToolbar.tvTitle.setTextColor(getThemeColor()?.navTextColor?.let { if ("" != it && !TextUtils.isEmpty(it)) Color.parseColor(it) else Color.WHITE }
                    ?: Color.WHITE)
                mBind.includeToolbar.toolbarLayout.setBackgroundColor(getThemeColor()?.navBackColor?.let { if ("" != it && !TextUtils.isEmpty(it)) Color.parseColor(it) else Color.WHITE }
                    ?: Color.WHITE)
            }
            // Dark mode or the IS_NIGHT flag paints the page with navBackColor. Otherwise the
            // first backGroundColorLists entry is used, and a null or empty list gives white.
            if (isDarkTheme || isNight) {
                mBind.llRoot.setBackgroundColor(getThemeColor()?.navBackColor?.let { if ("" != it && !TextUtils.isEmpty(it)) Color.parseColor(it) else Color.WHITE }
                    ?: Color.WHITE)
            } else {
                mBind.llRoot.setBackgroundColor(getThemeColor()?.backGroundColorLists?.getOrNull(0)?.let { if ("" != it && !TextUtils.isEmpty(it)) Color.parseColor(it) else Color.WHITE }
                    ?: Color.WHITE)
            }
            // The date switcher texts, the record, highest, lowest and average labels and values,
            // and the unit all take navTextColor.
            mBind.dateSwitchView.findViewById<ThemeTextView>(ViewIds.tv_date_switch_today)
                .setTextColor(ColorUtils.parseColor(getThemeColor()?.navTextColor))
            mBind.dateSwitchView.findViewById<ThemeTextView>(ViewIds.tv_date_switch_time)
                .setTextColor(ColorUtils.parseColor(getThemeColor()?.navTextColor))
            mBind.tvRecordLabel.setTextColor(ColorUtils.parseColor(getThemeColor()?.navTextColor))

            mBind.tvHighestLabel.setTextColor(ColorUtils.parseColor(getThemeColor()?.navTextColor))


            mBind.tvAverageLabel.setTextColor(ColorUtils.parseColor(getThemeColor()?.navTextColor))
            mBind.tvRecord.setTextColor(ColorUtils.parseColor(getThemeColor()?.navTextColor))
            mBind.tvLowest.setTextColor(ColorUtils.parseColor(getThemeColor()?.navTextColor))
            mBind.tvLowestLabel.setTextColor(ColorUtils.parseColor(getThemeColor()?.navTextColor))
            mBind.tvHighest.setTextColor(ColorUtils.parseColor(getThemeColor()?.navTextColor))
            mBind.tvAverage.setTextColor(ColorUtils.parseColor(getThemeColor()?.navTextColor))
            mBind.tvUnit.setTextColor(ColorUtils.parseColor(getThemeColor()?.navTextColor))
        }
        // A null theme or a null navImageColor also passes this check, because null != "" is true
        // in Kotlin.
        if (getThemeColor()?.navImageColor != "") {
            // For the white theme, the back arrow and the previous and next date arrows stay
            // untinted.
            if (getThemeColor()?.themeName != "white") {
                mBind.includeToolbar.ivBack.setColorFilter(ColorUtils.parseColor(getThemeColor()?.navImageColor))
                mBind.dateSwitchView.findViewById<CircleImageView>(ViewIds.img_date_previous)
                    .setColorFilter(ColorUtils.parseColor(getThemeColor()?.navImageColor))
                mBind.dateSwitchView.findViewById<CircleImageView>(ViewIds.img_date_next)
                    .setColorFilter(ColorUtils.parseColor(getThemeColor()?.navImageColor))
            }
        }

        mBind.dateSwitchView.setListener(BloodGlucoseDateChangeListener(this))
        mBind.rvBloodGlucose.layoutManager = LinearLayoutManager(this)
        // At this point the adapter receives the empty default list; the day's readings arrive
        // later through setNewData in initData.
        bloodGlucoseAdapter = BloodGlucoseAdapter(LayoutIds.item_temp, bloodGlucoseList!!)
        bloodGlucoseAdapter.openLoadAnimation(4)
        mBind.rvBloodGlucose.adapter = bloodGlucoseAdapter
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the scope behind coroutineContext, so a day query still in flight cannot later
        // reach the adapter of a destroyed activity.
        cancel()
    }
}
