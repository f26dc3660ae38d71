/*
 * A date-bar listener for the activity that saves the chosen day and then has the presenter load
 * it.
 */
package bpdetails

import com.dradanor.orunningplus.function.details.bpDeatails.BPDetailsActivity
import com.dradanor.orunningplus.view.dateView.DateSelectView
import java.util.Date

/**
 * Day bar of the blood pressure details screen: loads the stepped-to day.
 */
class BirthdayClickListener(private val activity: BPDetailsActivity) : DateSelectView.onDateChageListener {
    override fun OnChage(date: Date) {
        // The date is saved before loading, so the activity's date already matches the day whose
        // values fill the view.
        activity.date = date
        activity.mPresenter.loadData(date)
    }
}
