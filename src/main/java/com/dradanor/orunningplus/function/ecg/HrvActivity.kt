/*
 * Shows a heart-rate-variability report: onGetEvent copies indices from a sticky ECGModel event
 * into text views, moves one view to a percentage of the HRV index and picks one of three advice
 * lists by heart index. onWindowFocusChanged derives a chart point from the user's age and the
 * held model's HRV index and plots it only when focus is gained. The ecgModel field is the state
 * these two share; before any event it is null and the point's vertical value falls to its floor.
 * initView sets up the toolbar and theme colours, then registers with the bus, which onDestroy
 * undoes.
 */
package com.dradanor.orunningplus.function.ecg

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import app.log.AppHelper
import com.just.agentweb.R
import com.valbelia.command.CommonUtils
import com.dradanor.db.model.ECGModel
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityHrvBinding
import com.dradanor.orunningplus.function.dialNewDesign.SwitchClickListener
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.ResourceUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import events.EventMessage
import com.dradanor.orunningplus.R.string as StringRes
import java.util.Calendar
import java.util.Date

class HrvActivity : BaseActivity<ActivityHrvBinding>() {

    companion object {

        /**
         * Zero, used as the vertical value when no model is held and in the upper age bound, which
         * it leaves at 48.
         */
        const val DEFAULT_VALUE = 0
    }

    /**
     * Set by onGetEvent and read again on every focus change; stays null until the first matching
     * event.
     */
    var ecgModel: ECGModel? = null

    // 合计 5 条
    val lowProposals = arrayOf(
        ResourceUtils.getString(StringRes.hrv_help_health_proposal_text1),
        ResourceUtils.getString(StringRes.hrv_help_fatigue_proposal_text1),
        ResourceUtils.getString(StringRes.hrv_help_load_proposal_text1),
        ResourceUtils.getString(StringRes.hrv_help_quality_proposal_text1),
        ResourceUtils.getString(StringRes.hrv_help_heart_proposal_text1)
    )

    // 合计 5 条
    val midProposals = arrayOf(
        ResourceUtils.getString(StringRes.hrv_help_health_proposal_text2),
        ResourceUtils.getString(StringRes.hrv_help_fatigue_proposal_text1),
        ResourceUtils.getString(StringRes.hrv_help_load_proposal_text1),
        ResourceUtils.getString(StringRes.hrv_help_quality_proposal_text1),
        ResourceUtils.getString(StringRes.hrv_help_heart_proposal_text1)
    )

    // 合计 5 条
    val highProposals = arrayOf(
        ResourceUtils.getString(StringRes.hrv_help_health_proposal_text3),
        ResourceUtils.getString(StringRes.hrv_help_fatigue_proposal_text1),
        ResourceUtils.getString(StringRes.hrv_help_load_proposal_text1),
        ResourceUtils.getString(StringRes.hrv_help_quality_proposal_text1),
        ResourceUtils.getString(StringRes.hrv_help_heart_proposal_text1)
    )

    /**
     * Adds a blank line after every entry, so "A", "B", "C" become "A\n\nB\n\nC\n\n" with a
     * trailing blank line, and replaces the advice text in one assignment.
     */
    fun showProposals(proposalArray: Array<String>) {
        val sb = StringBuilder()
        for (item in proposalArray) {
            sb.append(item)
            sb.append("\n")
            sb.append("\n")
        }

        this@HrvActivity.mBind?.s!!.text = sb.toString()
    }
    override fun getLayoutId(): Int {
        return LayoutIds.activity_hrv
    }

    override fun initView() {
        // 初始化 toolbar
        initToolbar(this@HrvActivity.mBind?.b!!, getString(StringRes.detailed_report), true)

        this.registerEventBus(this)

        // Theme colours apply only when a global text colour is defined; an enabled account on the
        // "white" theme keeps the toolbar's laid-out colours but still gets the body colours
        // below.
        if (this@HrvActivity.getThemeColor()?.globalTextColor != null) {
            if (AppHelper.getAccountManager().isEnabled() && this@HrvActivity.getThemeColor()?.themeName=="white"){

            }else{
                // Falls back to white only when navTextColor is null or empty.
                this@HrvActivity.mBind?.b?.d!!.setTextColor(if (this@HrvActivity.getThemeColor()?.navTextColor !="" && !TextUtils.isEmpty(this@HrvActivity.getThemeColor()?.navTextColor )) Color.parseColor(this@HrvActivity.getThemeColor()?.navTextColor ) else Color.WHITE)
                this@HrvActivity.mBind?.b?.c!!.setBackgroundColor(if (this@HrvActivity.getThemeColor()?.navBackColor !="" && !TextUtils.isEmpty(this@HrvActivity.getThemeColor()?.navBackColor )) Color.parseColor(this@HrvActivity.getThemeColor()?.navBackColor ) else Color.WHITE)
            }
            this@HrvActivity.mBind?.d!!.setBackgroundColor(ColorUtils.parseColor(this@HrvActivity.getThemeColor()?.navBackColor))
            this@HrvActivity.mBind?.r!!.setTextColor(ColorUtils.parseColor(this@HrvActivity.getThemeColor()?.globalTextColor))
            this@HrvActivity.mBind?.m!!.setTextColor(ColorUtils.parseColor(this@HrvActivity.getThemeColor()?.globalTextColor))
            this@HrvActivity.mBind?.n!!.setTextColor(ColorUtils.parseColor(this@HrvActivity.getThemeColor()?.globalTextColor))
            this@HrvActivity.mBind?.p!!.setTextColor(ColorUtils.parseColor(this@HrvActivity.getThemeColor()?.globalTextColor))
            this@HrvActivity.mBind?.q!!.setTextColor(ColorUtils.parseColor(this@HrvActivity.getThemeColor()?.globalTextColor))
            this@HrvActivity.mBind?.o!!.setTextColor(ColorUtils.parseColor(this@HrvActivity.getThemeColor()?.globalTextColor))
            this@HrvActivity.mBind?.l!!.setTextColor(ColorUtils.parseColor(this@HrvActivity.getThemeColor()?.globalTextColor))
            this@HrvActivity.mBind?.s!!.setTextColor(ColorUtils.parseColor(this@HrvActivity.getThemeColor()?.globalTextColor))
            this@HrvActivity.mBind?.h!!.setTextColor(ColorUtils.parseColor(this@HrvActivity.getThemeColor()?.globalTextColor))
            this@HrvActivity.mBind?.i!!.setTextColor(ColorUtils.parseColor(this@HrvActivity.getThemeColor()?.globalTextColor))
            this@HrvActivity.mBind?.j!!.setTextColor(ColorUtils.parseColor(this@HrvActivity.getThemeColor()?.globalTextColor))
            this@HrvActivity.mBind?.k!!.setTextColor(ColorUtils.parseColor(this@HrvActivity.getThemeColor()?.globalTextColor))
            this@HrvActivity.mBind?.e!!.setTextColor(ColorUtils.parseColor(this@HrvActivity.getThemeColor()?.globalTextColor))
            this@HrvActivity.mBind?.f!!.setTextColor(ColorUtils.parseColor(this@HrvActivity.getThemeColor()?.globalTextColor))
            this@HrvActivity.mBind?.t!!.setTextColor(ColorUtils.parseColor(this@HrvActivity.getThemeColor()?.globalTextColor))
            this@HrvActivity.mBind?.v!!.setTextColor(ColorUtils.parseColor(this@HrvActivity.getThemeColor()?.globalTextColor))
            this@HrvActivity.mBind?.w!!.setTextColor(ColorUtils.parseColor(this@HrvActivity.getThemeColor()?.globalTextColor))
        }
        // Tints the back icon only for a non-empty colour on a non-white theme; a null colour
        // passes the outer test and ends up white.
        if (this@HrvActivity.getThemeColor()?.navImageColor !=""&& this@HrvActivity.getThemeColor()?.themeName!="white") {
            this@HrvActivity.mBind?.b?.a!!.setColorFilter(if (this@HrvActivity.getThemeColor()?.navImageColor !="" && !TextUtils.isEmpty(this@HrvActivity.getThemeColor()?.navImageColor )) Color.parseColor(this@HrvActivity.getThemeColor()?.navImageColor ) else Color.WHITE)
        }

        // The integer tells SwitchClickListener which action this click triggers.
        this.mBind?.c!!.setOnClickListener(SwitchClickListener(this, 3))
    }

    override fun initData() {

    }

    override fun initInfo() {

    }

    override fun onClick(v: View) {

    }

    override fun onDestroy() {
        super.onDestroy()
        this.unregisterEventBus(this)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    fun onGetEvent(event: EventMessage) {
        // The cast throws ClassCastException if this event type ever carries something other than
        // an ECGModel.
        if ("ECG_DETAIL_DATA" == event.type) {
            ecgModel = event.data as ECGModel

            // Scales the HRV index against a maximum of 155: an index of 62 gives 62 / 155 * 100 =
            // 40, truncated by toInt before reaching setCurrX.
            val value = ecgModel!!.healthHrvIndex / 155.toFloat() * 100
            mBind?.e?.setCurrX(value.toInt())

            mBind?.u?.text = ecgModel!!.ecgDBP.toString()
            mBind?.g!!.text = ecgModel!!.ecgHR.toString()
            mBind?.h!!.text = ecgModel!!.healthFatigueIndex.toString()
            mBind?.i!!.text = ecgModel!!.healthLoadIndex.toString()

            mBind?.j!!.text = ecgModel!!.healthBodyIndex.toString()
            mBind?.k!!.text = ecgModel!!.healthHeartIndex.toString()
            mBind?.r!!.text = ecgModel!!.healthHrvIndex.toString()

            // A heart index of 70 or below picks the low list, above 90 the high list, anything
            // between the middle list; the three lists differ only in their first (health) entry.
            if (ecgModel!!.healthHeartIndex <= 70) {
                showProposals(lowProposals)
            } else if (ecgModel!!.healthHeartIndex > 90) {
                showProposals(highProposals)
            } else {
                showProposals(midProposals)
            }
        }
    }

    /**
     * Runs on both focus gain and loss; the point is computed each time but sent to the view only
     * when focus is gained.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)

        val userInfo = CommonUtils.getUserInfo()

        // 根据生日计算年龄
        val birthDate = Date(userInfo.birthday * 1000)
        val calendar = Calendar.getInstance()
        // A future birthday throws IllegalArgumentException from this callback.
        require(!calendar.before(birthDate)) { "The birthDay is before Now.It's unbelievable!" }
        val yearNow = calendar.get(Calendar.YEAR)
        val monthNow = calendar.get(Calendar.MONTH)
        val dayNow = calendar.get(Calendar.DAY_OF_MONTH)
        calendar.time = birthDate
        val yearBirth = calendar.get(Calendar.YEAR)
        val monthBirth = calendar.get(Calendar.MONTH)
        val dayBirth = calendar.get(Calendar.DAY_OF_MONTH)
        var age = yearNow - yearBirth
        // Drops a year while this year's birthday is still ahead: born 15 Jun 1985 and today 1 Mar
        // 2025 gives 40 - 1 = 39.
        if (monthNow <= monthBirth && (monthNow != monthBirth || dayNow < dayBirth)) {
            age--
        }
        // Shifts age down by 15 before clamping, so a 40-year-old maps to x = 25.
        age -= 15

        val minX = 5
        val maxX = 48

        // Clamps x into 5..48: age 18 becomes 3 and is raised to 5, age 70 becomes 55 and is cut
        // to 48.
        val x = if (age > maxX - DEFAULT_VALUE) {
            maxX
        } else if (age < minX) {
            minX
        } else {
            age
        }

        // y is the HRV index minus 20, clamped into 10..95; with no model it starts at 0 and is
        // raised to 10, and an index of 60 gives 40.
        var y = if (ecgModel != null) ecgModel!!.healthHrvIndex - 20 else DEFAULT_VALUE
        if (y > 95) {
            y = 100 - 5
        } else if (y < 10) {
            y = 10
        }

        // 转为百分比坐标
        val rateX = x / 50.0f * 100
        // Converts to percentages, x over a 50-wide axis and y over a 100-high axis, so x = 25 and
        // y = 40 give (50, 40) and the x range 5..48 becomes 10..96.
        val rateY = y / (100 - 0).toFloat() * 100

        if (hasFocus) {
            this@HrvActivity.mBind?.a!!.setPointCoordinates(rateX, rateY)
        }
    }
}
