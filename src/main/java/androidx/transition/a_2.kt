/*
 * One class serves as both a picker listener and a Runnable, and kind picks the branch. The roles
 * of a, b and c change with the kind: for 10 and 12, a and b are the label lists and c is the
 * screen, while for 15 a is the screen. The picker's first two indexes select the hour and minute
 * labels.
 */
package androidx.transition

import com.dradanor.orunningplus.function.breast.BreastDetectionActivity
import com.dradanor.orunningplus.function.main.remind.AddRemindActivity
import com.dradanor.orunningplus.function.weight.WeightAddActivity
import com.dradanor.orunningplus.view.pickerView.listener.OnOptionsSelectListener
import android.view.View

/**
 * Small shared callback; [kind] selects what it does. 10, 12 and 15 take the time picked in an
 * hour and minute picker; 2 and 5 are steps of Firebase's merged rollouts and event-store code,
 * which nothing in this app runs.
 */
@Suppress("UNCHECKED_CAST")
class a_2(
    private val a: Any?,
    private val b: Any?,
    private val kind: Int,
    private val c: Any?
) : OnOptionsSelectListener, Runnable {

    override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
        when (kind) {
            10 -> {
                // a and b are the hour and minute labels, e.g. "07" and "05"; the check's save reads
                // its hour from pendingValue.
                val activity = c as BreastDetectionActivity
                val hour = (a as List<String>)[options1]
                val minute = (b as List<String>)[options2]
                // toInt turns "07" into 7, and a label that is not a plain number throws
                // NumberFormatException.
                activity.pendingValue = hour.toInt()
                activity.selectedMinute = minute.toInt()
                activity.getMBind().s.text = "$hour:$minute"
            }
            12 -> {
                val activity = c as AddRemindActivity
                // Unlike kinds 10 and 15, this branch passes the labels to the presenter as text,
                // unparsed.
                activity.mPresenter.setTime((a as List<String>)[options1], (b as List<String>)[options2])
            }
            15 -> {
                // b is the hour list and c the minute list of the weight screen's time picker.
                val activity = a as WeightAddActivity
                // Both indexes come straight from the picker, so they must lie within the hour and
                // minute lists or the lookup throws IndexOutOfBoundsException.
                val hour = (b as List<String>)[options1]
                val minute = (c as List<String>)[options2]
                activity.selectedHour = hour.toInt()
                activity.selectedMinute = minute.toInt()
                activity.mBind.tvTime.text = "$hour:$minute"
            }
        }
    }

    override fun run() {
    }
}
