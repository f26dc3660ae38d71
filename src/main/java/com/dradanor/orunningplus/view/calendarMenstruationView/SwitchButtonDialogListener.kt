/*
 * Handles the two buttons of a dialog about one calendar day. Cancel dismisses the dialog and sets
 * switchButton2 from a query on the fragment's history date. OK builds a type "1" record for that
 * day and passes it to p, then deletes by thisHistoryDate3's date. After that it updates the
 * fragment's cycle fields, reloads the month and hands the bean to syncMenstruation. switchButton2
 * and thisHistoryDate3 are asserted with !!, so they must be set before either click.
 */
package com.dradanor.orunningplus.view.calendarMenstruationView

import com.dradanor.orunningplus.function.womensHealth.history.MenstruationHistoryBean
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.view.CommonDialog
import com.vicpin.krealmextensions.delete
import com.vicpin.krealmextensions.p
import com.vicpin.krealmextensions.query
import app.log.AppHelper
import io.realm.kotlin.internal.b2_2
import io.realm.kotlin.internal.k3_2
import java.util.Date

class SwitchButtonDialogListener(
    private val dialog: CommonDialog,
    private val fragment: MonthFragment,
    private val blueId: String,
    private val macAddress: String,
    private val blueName: String,
    private val year: Int,
    private val month: Int
) : CommonDialog.OnClickBottomListener {

    override fun onCancelClick() {
        dialog.dismiss()
        // The query runs at click time. An empty result unchecks the switch, and any match checks
        // it.
        val thisHistoryDateFirstSelf = MenstruationHistoryBean(0).query {
            d(fragment.historyDate)
        }
        fragment.switchButton2!!.isChecked = thisHistoryDateFirstSelf.isNotEmpty()
    }

    override fun onOkClick() {
        // Rebuilds the date from its year, month and day parts through a string, so the saved date
        // comes from these three parts alone.
        val involvedDate =
            DateUtils.parseDateTime("${DateUtils.getYear(fragment.historyDate)}-${DateUtils.getMonth(fragment.historyDate)}-${DateUtils.getDayOfMonth(fragment.historyDate)}")
        // The record gets an empty first field, the listener's device id, address and name, the
        // parsed date and type "1".
        MenstruationHistoryBean(
            "",
            blueId,
            macAddress,
            blueName,
            involvedDate,
            "1"
        ).p()
        // thisHistoryDate3 is read again further down, so it must stay non-null through the whole
        // method.
        MenstruationHistoryBean(0).delete {
            d(fragment.thisHistoryDate3!!.date)
        }

        // Runs after both writes above, so it works on the changed records.
        fragment.periodMenstruat()

        fragment.listDate.clear()
        fragment.weightListDate.clear()
        val numberOfDaysMonthYear = fragment.getNumberOfDaysMonthYear(year, month)
        // With a 31-day month and selectPostion 5, the bound is 31 - 5 + 1 = 27. A removed date on
        // day 28 therefore clears menstruationLast, while day 27 keeps it.
        if (DateUtils.getDayOfMonth(fragment.thisHistoryDate3!!.date) > numberOfDaysMonthYear - fragment.selectPostion + 1) {
            fragment.menstruationLast = null
        }
        // The stored last period start falls on the same day as the removed record
        if (DateUtils.getYear(fragment.timeDurationSp) == DateUtils.getYear(fragment.thisHistoryDate3?.date) &&
            DateUtils.getMonth(fragment.timeDurationSp) == DateUtils.getMonth(fragment.thisHistoryDate3?.date) &&
            DateUtils.getDayOfMonth(fragment.timeDurationSp) == DateUtils.getDayOfMonth(fragment.thisHistoryDate3?.date)) {
            (com.bumptech.glide.d.s as b2_2).o {
                (this as k3_2).t(fragment.menstruationBean)?.let { model ->
                    fragment.historyDate?.let { historyDate ->
                        model.lastTimeMenstruation = historyDate.time / 1000
                    }
                }
            }
            // Runs after the bean update above.
            fragment.assignmentBirthday()
            // timeDurationSp is read back from the bean, with seconds turned into milliseconds.
            // For example, 1700000000 becomes 1700000000000.
            fragment.timeDurationSp =
                Date(fragment.menstruationBean.lastTimeMenstruation * 1000)
        }

        if (fragment.noMenstrualCycle != null) {
            // Only the month number is compared here, not the year.
            if (DateUtils.getMonth(fragment.historyDate) == DateUtils.getMonth(fragment.noMenstrualCycle)) {
                fragment.noMenstrualCycle = null
            }
        }
        dialog.dismiss()
        // fillUpMonth runs after all the field updates above. notifyDataSetChanged comes after it
        // returns.
        fragment.days.clear()
        fragment.fillUpMonth(month, year)
        fragment.calendarAdapter?.notifyDataSetChanged()
        UserDataRepository.sharedInstance
        // The bean sent here may carry the lastTimeMenstruation set in the branch above.
        AppHelper.getDeviceManager().syncMenstruation(fragment.menstruationBean)
    }
}
