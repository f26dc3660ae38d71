/*
 * One listener per tapped view, its index fixed at construction; onClick branches on that index to
 * start a screen, show the permission dialog or open DetailsActivity. Detail pages get their
 * metric type as the TodayDataType extra and the fragment's selectedDate as a sticky EventBus
 * message.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific

import android.content.Intent
import android.view.View
import com.dradanor.orunningplus.function.details.DetailsActivity
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.WatchSettingsActivity
import com.dradanor.orunningplus.function.main.todaySpecific.ManagerSpecificActivity
import com.dradanor.orunningplus.view.CommonDialog
import event.EventMessage
import org.greenrobot.eventbus.EventBus
import tools.ActivityUtils
import com.dradanor.orunningplus.R.string as StringRes

/**
 * Taps on the IC today page; index picks the view: 0 the connected watch's menu (watch settings),
 * 1 the sync warning (permissions), 2 the settings icon (card manager), 3 and 7 activity and
 * steps, 4 sleep, 5 health (heart rate), 6 blood pressure, 8 blood oxygen, 9 stress; the metrics
 * open their detail pages for the selected day.
 */
class TodayClickListener(
    @JvmField val fragment: IcTodaySpecificFragment,
    @JvmField val index: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (index) {
            0 -> fragment.startTo(WatchSettingsActivity::class.java)
            1 -> showPermissionDialog()
            2 -> fragment.startTo(ManagerSpecificActivity::class.java)
            // Indexes 3 and 7 both open type 0; any index outside 0 to 8, not only 9, falls
            // through to type 16.
            3, 7 -> openDetails(0)
            4 -> openDetails(2)
            5 -> openDetails(1)
            6 -> openDetails(8)
            8 -> openDetails(9)
            else -> openDetails(16)
        }
    }

    /** DetailsActivity for a metric type, told the day through the sticky "TodayDate" message. */
    private fun openDetails(type: Int) {
        val intent = Intent(fragment.activity, DetailsActivity::class.java)
        intent.putExtra("TodayDataType", type)
        fragment.startTo(intent)
        // Posted sticky after startTo so the day still arrives if the subscriber registers later;
        // it is the selected day, not today.
        EventBus.getDefault().postSticky(EventMessage("TodayDate", fragment.selectedDate))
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
                // Both buttons dismiss the dialog; only OK goes on to ActivityUtils.openSettings
                // with the hosting activity.
                ActivityUtils.openSettings(fragment.requireActivity())
            }

            override fun onCancelClick() {
                dialog.dismiss()
            }
        })
        dialog.show()
    }
}
