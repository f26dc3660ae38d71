/*
 * Routes a tap on one view of the circle today page to its action. The action is chosen by the
 * index fixed when the listener was built, so one class serves every view. Most branches open
 * DetailsActivity through openDetails with a metric type number. The ECG and sport branches hand
 * their record to the next screen as a sticky EventBus message, and branch 0 offers the app
 * settings in a dialog. Every branch reads the fragment's state at tap time, so it follows the day
 * the fragment shows at that moment.
 */
package com.dradanor.orunningplus.function.main.todayCircle

import android.content.Intent
import android.view.View
import com.dradanor.orunningplus.function.connect.ConnectActivity
import com.dradanor.orunningplus.function.details.DetailsActivity
import com.dradanor.orunningplus.function.details.sportDetails.SportDetailsActivity
import com.dradanor.orunningplus.function.ecg.EcgDetailsActivity
import com.dradanor.orunningplus.function.main.todaySpecific.ManagerSpecificActivity
import com.dradanor.orunningplus.function.trajectory.TrajectoryPlanningActivity
import com.dradanor.orunningplus.function.womensHealth.CalenderPhysiologyActivity
import com.dradanor.orunningplus.manager.AlarmStorage
import com.dradanor.orunningplus.view.CommonDialog
import event.EventMessage
import org.greenrobot.eventbus.EventBus
import tools.ActivityUtils
import com.dradanor.orunningplus.R.string as StringRes

/**
 * Taps on the circle today page; index picks the view (TodayCircleFragment numbers them from
 * DEFAULT_INDEX): 0 the permission warning, 1 the menu (card manager), 5 the measure button
 * (manual measurement popup), 11 the device title, 4 and 15 women's health, 12 the trajectory card,
 * 18 the day's sport, the others the detail pages of their metric for the shown day.
 */
class BirthdayWheelListener(
    @JvmField val fragment: TodayCircleFragment,
    @JvmField val index: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (index) {
            0 -> showPermissionDialog()
            1 -> fragment.startTo(ManagerSpecificActivity::class.java)
            // The view index and the metric type differ. For example, index 2 asks for type 8 and
            // index 17 for type 0.
            2 -> openDetails(8)
            3 -> openDetails(5)
            4, 15 -> fragment.startTo(CalenderPhysiologyActivity::class.java)
            5 -> fragment.showPopupWindow(view)
            6 -> openDetails(16)
            7 -> openDetails(17)
            8 -> {
                // Records are read for fragment.currDate at tap time. The sticky post keeps the
                // last record of the returned list for a subscriber that registers later, so it
                // can reach the screen started just before. A day with no records posts nothing.
                val records = AlarmStorage.queryEcg(fragment.currDate)
                fragment.startTo(EcgDetailsActivity::class.java)
                if (records.isNotEmpty()) {
                    EventBus.getDefault().postSticky(EventMessage("ECG_DETAIL_DATA", records.last()))
                }
            }
            9 -> openDetails(18)
            10 -> openDetails(19)
            11 -> fragment.startTo(fragment.mActivity, ConnectActivity::class.java, false)
            12 -> fragment.startTo(TrajectoryPlanningActivity::class.java)
            13 -> openDetails(7)
            14 -> openDetails(6)
            16 -> openDetails(1)
            17 -> openDetails(0)
            18 -> {
                // With no sport that day, the detail page is told so and nothing opens.
                val sport = fragment.sportModel
                if (sport != null) {
                    EventBus.getDefault().postSticky(EventMessage("SPORT_DATE", sport))
                    fragment.startTo(SportDetailsActivity::class.java)
                } else {
                    EventBus.getDefault().postSticky(EventMessage("sport_date_null"))
                }
            }
            else -> openDetails(9)
        }
    }

    /** DetailsActivity for a metric type, told the day through the sticky "TodayDate" message. */
    private fun openDetails(type: Int) {
        val intent = Intent(fragment.activity, DetailsActivity::class.java)
        intent.putExtra("TodayDataType", type)
        // The day is posted after the start call. EventBus also delivers a sticky event to
        // subscribers that register later, so the new screen can still receive it.
        fragment.startTo(intent)
        EventBus.getDefault().postSticky(EventMessage("TodayDate", fragment.currDate))
    }

    private fun showPermissionDialog() {
        val dialog = fragment.getDialog(
            fragment.requireContext(),
            fragment.getString(StringRes.reminder),
            fragment.getString(StringRes.permission_bluetooth)
        )
        fragment.setDiologColor(dialog)
        dialog.setOnClickBottomListener(object : CommonDialog.OnClickBottomListener {
            override fun onOkClick() {
                dialog.dismiss()
                // The dialog is dismissed before the settings screen opens; cancel only dismisses
                // it.
                ActivityUtils.openSettings(fragment.requireActivity())
            }

            override fun onCancelClick() {
                dialog.dismiss()
            }
        })
        dialog.show()
    }
}
