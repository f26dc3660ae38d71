/*
 * BaseFragment drives the lifecycle: initView wires six rows to onClick and applies the global
 * theme colours, while the loading hooks stay empty. onClick maps the tapped row to a detail type,
 * opens DetailsActivity with it and then posts the current date as a sticky EventBus message for
 * that screen.
 */
package com.dradanor.orunningplus.function.main.health

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.view.View
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentHealthBinding
import com.dradanor.orunningplus.function.details.DetailsActivity
import com.dradanor.orunningplus.function.ecg.EcgMeasurActivity
import com.dradanor.orunningplus.utils.ColorUtils
import event.EventMessage
import org.greenrobot.eventbus.EventBus
import java.util.Date

/**
 * Health tab of the Veepoo watches: one row per reading, each opening its day details; the ECG
 * row starts a measurement on the connected watch.
 */
class HealthFragment : BaseFragment<FragmentHealthBinding>(), View.OnClickListener {

    override fun getLayoutId(): Int = LayoutIds.fragment_health

    override fun initInjector() {
    }

    override fun initView() {
        // The fragment itself listens to all six rows; onClick tells them apart by view identity.
        for (row in arrayOf(mBind.llHeartRate, mBind.llBloodOxygen, mBind.llBloodPressure,
                mBind.llTemperature, mBind.llStress, mBind.llEcg)) {
            row.setOnClickListener(this)
        }
        // Theming happens only when a global text colour is set; otherwise the layout keeps its
        // own colours.
        if (getglobalTextColor1() != "") {
            mBind.tvTitle.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
            // Two background colours become a left-to-right gradient; any other count uses the
            // first colour as a flat background.
            if (backGroundColorLists?.size == 2) {
                mBind.layoutRoot.background = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(
                        ColorUtils.parseColor(backGroundColorLists?.get(0)),
                        ColorUtils.parseColor(backGroundColorLists?.get(1))
                    )
                )
            } else {
                mBind.layoutRoot.setBackgroundColor(ColorUtils.parseColor(backGroundColorLists?.get(0)))
            }
        }
    }

    /**
     * The detail types are the today page's: 1 heart rate, 9 blood oxygen, 8 blood pressure,
     * 5 temperature, 16 stress.
     */
    override fun onClick(v: View) {
        val type = when (v) {
            mBind.llHeartRate -> 1
            mBind.llBloodOxygen -> 9
            mBind.llBloodPressure -> 8
            mBind.llTemperature -> 5
            mBind.llStress -> 16
            else -> {
                // Of the six wired rows only llEcg reaches else; it opens the measurement screen
                // and returns before any date is posted.
                startTo(mActivity, EcgMeasurActivity::class.java, true)
                return
            }
        }
        val intent = Intent(mActivity, DetailsActivity::class.java)
        intent.putExtra("TodayDataType", type)
        startTo(intent)
        // Posted after startTo but sticky, so a subscriber that registers later still receives the
        // date.
        EventBus.getDefault().postSticky(EventMessage("TodayDate", Date()))
    }

    override fun lazyLoadData() {
    }

    override fun viewResume() {
    }
}
