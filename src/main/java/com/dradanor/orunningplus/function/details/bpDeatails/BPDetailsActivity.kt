/*
 * Shows one day's blood pressure summary and readings list. initView reads the day from the
 * intent, styles the header, toolbar and date switcher from the theme, and attaches a
 * BPDetailsAdapter backed by bpList to the RecyclerView. initData then creates a
 * BPDetailsPresenter, gives it this activity as its view and asks it to load that day. The
 * presenter reports the day's highest and lowest readings back through setBloodPressureValues. The
 * date field links the two steps, so it has to hold the intent's day before loadData is called.
 */
package com.dradanor.orunningplus.function.details.bpDeatails

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dradanor.db.model.BPModel
import com.dradanor.orunningplus.R.id as ViewIds
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityBPDetailsBinding
import com.dradanor.orunningplus.utils.AppConfig
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.view.them.ThemeTextView
import de.hdodenhof.circleimageview.CircleImageView
import com.dradanor.orunningplus.R.string as StringRes
import bpdetails.BirthdayClickListener
import bpdetails.BPDetailsPresenter
import bpdetails.BPDetailsView
import java.util.ArrayList
import java.util.Date

class BPDetailsActivity : BaseActivity<ActivityBPDetailsBinding>(), BPDetailsView {

    lateinit var mPresenter: BPDetailsPresenter
    var adapter: BPDetailsAdapter? = null
    /**
     * Day being shown; starts as the current time and is replaced from the intent in initView.
     */
    var date = Date()
    private val bpList = ArrayList<BPModel>()

    override fun getLayoutId(): Int {
        return LayoutIds.activity_b_p_details
    }

    override fun onClick(v: View) {}

    override fun initInfo() {

    }

    override fun initView() {
        // The TodayDate extra holds epoch milliseconds; without it the screen falls back to the
        // current moment.
        date = Date(intent.getLongExtra("TodayDate", Date().getTime()))
        mBind.dateSwitchView.setDayTime(date)
        initToolbar(
            mBind.includeToolbar,
            getString(StringRes.str_main_bp),
            true
        )
        mBind.rvBloodPressure.layoutManager = LinearLayoutManager(this)
        // bpList is handed to the adapter as its row data.
        adapter = BPDetailsAdapter(LayoutIds.item_blood_pressure, bpList).apply { openLoadAnimation(4) }
        mBind.rvBloodPressure.adapter = adapter
        mBind.dateSwitchView.setListener(BirthdayClickListener(this))
        // Theme colors are applied only when the theme defines a global text color; otherwise the
        // layout's own colors stay.
        if (themeColor?.globalTextColor != null) {
            val lightMode = AppConfig.getInstance().isLightMode()
            // the toolbar keeps its own colors only for the white theme in light mode
            if (themeColor?.themeName != "white" || !lightMode) {
                val navTextColor = themeColor?.navTextColor
                // A null or empty nav color falls back to white, for both the title text and the
                // toolbar background.
                mBind.includeToolbar.tvToolbarTitle.setTextColor(if (navTextColor != "" && !TextUtils.isEmpty(navTextColor)) Color.parseColor(navTextColor) else Color.WHITE)
                val navBackColor = themeColor?.navBackColor
                mBind.includeToolbar.viewToolbarBg.setBackgroundColor(if (navBackColor != "" && !TextUtils.isEmpty(navBackColor)) Color.parseColor(navBackColor) else Color.WHITE)
            }
            mBind.tvMinBp.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.tvMaxBp.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.tvBpTitle.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.tvMinBpLabel.setTextColor(ColorUtils.parseColor(themeColor?.grayTextColor))
            mBind.tvMinBpTime.setTextColor(ColorUtils.parseColor(themeColor?.grayTextColor))
            mBind.tvMaxBpLabel.setTextColor(ColorUtils.parseColor(themeColor?.grayTextColor))
            mBind.tvMaxBpTime.setTextColor(ColorUtils.parseColor(themeColor?.grayTextColor))

            mBind.dateSwitchView.findViewById<ThemeTextView>(ViewIds.tv_date_switch_today).setTextColor(ColorUtils.parseColor(themeColor?.grayTextColor))
            mBind.dateSwitchView.findViewById<ThemeTextView>(ViewIds.tv_date_switch_time).setTextColor(ColorUtils.parseColor(themeColor?.grayTextColor))

            // Two background colors give a left-to-right gradient; any other count uses only the
            // first entry as a solid color.
            if (backGroundColorLists?.size == 2){
                val Gradient = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(ColorUtils.parseColor(backGroundColorLists?.get(0)),ColorUtils.parseColor(backGroundColorLists?.get(1))))
                mBind.viewHeaderBg.background = Gradient
            } else {
                mBind.viewHeaderBg.setBackgroundColor(ColorUtils.parseColor(backGroundColorLists?.get(0)))
            }
        }
        // Icon tinting is checked apart from the block above. It tints the back arrow and both
        // date arrows whenever a nav image color is set and the theme is not white.
        if (themeColor?.navImageColor != "" && themeColor?.themeName != "white"){
            mBind.includeToolbar.ivToolbarBack.setColorFilter(ColorUtils.parseColor(themeColor?.navImageColor))
            mBind.dateSwitchView.findViewById<CircleImageView>(ViewIds.img_date_previous).setColorFilter(ColorUtils.parseColor(themeColor?.navImageColor))
            mBind.dateSwitchView.findViewById<CircleImageView>(ViewIds.img_date_next).setColorFilter(ColorUtils.parseColor(themeColor?.navImageColor))
        }

    }

    override fun initData() {
        mPresenter = BPDetailsPresenter()
        // The view is attached before loadData, which receives the day that initView read from the
        // intent.
        mPresenter.view = this
        mPresenter.loadData(date)
    }


    /**
     * Called back with the day's highest and lowest readings as text; the time strings may be
     * null.
     */
    override fun setBloodPressureValues(maxBp: String, maxTime: String?, minBp: String, minTime: String?) {
        mBind.tvMinBp.setText(minBp)
        mBind.tvMinBpTime.setText(minTime)
        mBind.tvMaxBp.setText(maxBp)
        mBind.tvMaxBpTime.setText(maxTime)
    }

}
