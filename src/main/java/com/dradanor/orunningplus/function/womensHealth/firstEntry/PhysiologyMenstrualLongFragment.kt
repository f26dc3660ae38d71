/*
 * Shows a screen where the user steps a period length in days and stores it on a menstruation
 * record. initView applies the same theme colours as the cycle-day screen and routes each button
 * to onClick. onClick changes periodDays by one per tap, disables the minus button at 2 and the
 * plus button at 8, and calls showWelecomPrevious2 or showWelecomNext2. The count reaches storage
 * only through the next button, which writes it inside a blocking transaction.
 */
package com.dradanor.orunningplus.function.womensHealth.firstEntry

import android.graphics.drawable.GradientDrawable
import android.view.View

import com.google.android.gms.internal.measurement.r4_2
import com.just.agentweb.R
import com.bumptech.glide.d
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentPhysiologyMenstrualLongBinding
import com.dradanor.orunningplus.R.id as ViewIds
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.utils.ColorUtils

import app.log.AppHelper

import com.dradanor.orunningplus.R.string as StringRes

class PhysiologyMenstrualLongFragment : BaseFragment<FragmentPhysiologyMenstrualLongBinding>(), View.OnClickListener {

    /**
     * Read once at construction; the save step looks up its latest stored copy before writing.
     */
    val menstruationRecord = AppHelper.getTrackRepository().getMenstruation()

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_physiology_menstrual_long
    }

    override fun initInjector() {

    }

    override fun initView() {

        // Compared with one fixed package string to decide the header look and the back arrow
        // colour.
        val appPackageName = r4_2.c_3.A(ResourceUtils.getContext())
        // When the text colour getter returns empty, no label, header or background colour is
        // changed here.
        if (getglobalTextColor1() != "") {
            mBind!!.tvPhysiologyMenstrualDayTitle.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
            mBind!!.tvPhysiologyMenstrualDayDec.setTextColor(ColorUtils.parseColor(getgrayTextColor1()))
            mBind!!.tvMenstrualCycleKnow.setTextColor(ResourceUtils.getColor(R.color.black))
            mBind!!.tvMenstrualDays.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
            mBind!!.tvMenstrualDaysUnit.setTextColor(ColorUtils.parseColor(getgrayTextColor1()))
            // The white theme under that package gets a black strip and white title; otherwise the
            // header follows the global text and nav back colours.
            if (themeColor?.themeName=="white"&&appPackageName=="com.dradanor.crivitwatch") {
                mBind!!.tvPhysiologyMenstrualDay.setBackgroundColor(ResourceUtils.getColor(R.color.black))
                mBind!!.tvTitle.setTextColor(ResourceUtils.getColor(R.color.white))
            } else {
                mBind!!.tvTitle.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
                mBind!!.tvPhysiologyMenstrualDay.setBackgroundColor(ColorUtils.parseColor(getNavBackColor1()))
            }
            // Two colours give a horizontal gradient; any other list size uses only the first
            // entry as a solid colour.
            if (backGroundColorLists != null && backGroundColorLists!!.size == 2) {
                val gradientColors = intArrayOf(ColorUtils.parseColor(backGroundColorLists?.get(0)), ColorUtils.parseColor(backGroundColorLists?.get(1)))
                val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, gradientColors)
                mBind!!.llPhysiologyMenstrual.background = gradientDrawable
            } else
                mBind!!.llPhysiologyMenstrual.setBackgroundColor(ColorUtils.parseColor(backGroundColorLists?.get(0)))

        }
        if (getnavImageColor1() != "") {
            mBind!!.ivBack.setColorFilter(ColorUtils.parseColor(getnavImageColor1()))
        }
        // Applied last, so it overrides any nav image colour set just above.
        if (appPackageName == "com.dradanor.crivitwatch") {
            mBind!!.ivBack.setColorFilter(ResourceUtils.getColor(R.color.white))
        }

        AppHelper.logDebug("usernameFragment  init ")
        mBind!!.tvTitle.setText(ResourceUtils.getString(StringRes.settings_womensHealth))
        mBind!!.ivBack.setOnClickListener(this)
        // The next button has no binding field; onClick saves the value on it.
        mBind!!.root.findViewById<View>(ViewIds.iv_menstrual_cycle_previous_long).setOnClickListener(this)
        mBind!!.ivMenstrualCycleLongBack.setOnClickListener(this)
        mBind!!.tvMenstrualCycleKnow.setOnClickListener(this)
        mBind!!.ivMenstrualLong.setOnClickListener(this)
        mBind!!.ivMenstrualLongOpen.setOnClickListener(this)

    }
    /**
     * Starts at 5; minus and plus change it in steps of one and it is saved only by the next
     * button.
     */
    var periodDays: Int?=5
    override fun lazyLoadData() {
    }

    override fun onClick(v: View?) {
        val id = v?.id
        if (id == ViewIds.iv_menstrual_cycle_long_back) {
            showWelecomPrevious2()
        } else if (id == ViewIds.iv_menstrual_cycle_previous_long) {
            showWelecomNext2()
            // A null d.s throws here, after the page has already moved on through
            // showWelecomNext2.
            val db = d.s ?: throw UninitializedPropertyAccessException("lateinit property db has not been initialized")
            // The write blocks the calling thread; if findLatest gives null, period keeps its
            // stored value.
            db.writeBlocking {
                findLatest(menstruationRecord)?.run {
                    period = periodDays!!
                }
            }
            AppHelper.logDebug("bt_skipsaveuser  next")

        } else if (id == ViewIds.tv_menstrual_cycle_Know_long) {
            showWelecomNext2()
            AppHelper.logDebug("iv_menstrual_cycle_Know  next")
        }
        else if (id == ViewIds.iv_menstrual_long) {
            // Example: from 5, three taps give 4, 3, 2, and at 2 minus is disabled; the equality
            // check relies on moving one day at a time.
            periodDays = periodDays?.minus(1)
            mBind!!.tvMenstrualDays.setText(periodDays.toString() + "")
            if (periodDays == 2) { //低
                mBind!!.ivMenstrualLong.isEnabled = false
            }
            // Stepping down always leaves room above, so plus is switched back on.
            mBind!!.ivMenstrualLongOpen.isEnabled = true

        }else if (id == ViewIds.iv_menstrual_long_open) {
            periodDays = periodDays?.plus(1)
            mBind!!.tvMenstrualDays.setText(periodDays.toString() + "")
            // From 5, three taps reach 8 and disable plus; minus is re-enabled so the value can
            // come back down.
            if (periodDays == 8) {
                mBind!!.ivMenstrualLongOpen.isEnabled = false
            }
            mBind!!.ivMenstrualLong.isEnabled = true

        }
    }

    override fun viewResume() {


    }
}
