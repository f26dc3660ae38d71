/*
 * All seven cells share this class and are told apart by index. Each tap reads the day's flag,
 * paints the cell for the flipped state, then flips the flag. BirthdayClickListener later folds
 * these flags into the weekday mask.
 */
package planui

import android.graphics.drawable.Drawable
import android.view.View
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.function.plan.InitializeRunningActivity

/**
 * One weekday cell of the running plan setup screen, index 0 Sunday to 6 Saturday: a tap flips
 * that day's flag and paints the cell selected (drawable) or unselected.
 */
class RunDayClickListener(
    private val activity: InitializeRunningActivity,
    private val drawable: Drawable,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val bind = activity.mBind
        // Any index above 5, not only 6, lands on Saturday.
        when (index) {
            0 -> {
                // Paint comes first and the flip second, so paint gets the old value. For example,
                // an unselected Sunday (false) gets the selected drawable and then becomes true.
                paint(bind.tvSunday, activity.sundaySelected)
                activity.sundaySelected = !activity.sundaySelected
            }
            1 -> {
                paint(bind.tvMonday, activity.mondaySelected)
                activity.mondaySelected = !activity.mondaySelected
            }
            2 -> {
                paint(bind.tvTuesday, activity.tuesdaySelected)
                activity.tuesdaySelected = !activity.tuesdaySelected
            }
            3 -> {
                paint(bind.tvWednesday, activity.wednesdaySelected)
                activity.wednesdaySelected = !activity.wednesdaySelected
            }
            4 -> {
                paint(bind.tvThursday, activity.thursdaySelected)
                activity.thursdaySelected = !activity.thursdaySelected
            }
            5 -> {
                paint(bind.tvFriday, activity.fridaySelected)
                activity.fridaySelected = !activity.fridaySelected
            }
            else -> {
                paint(bind.tvSaturday, activity.saturdaySelected)
                activity.saturdaySelected = !activity.saturdaySelected
            }
        }
    }

    // The flag is read before it flips: a selected day is drawn unselected and the reverse.
    private fun paint(cell: View, selected: Boolean) {
        // true means the day was selected and is now being cleared, so the cell gets the
        // unselected background.
        if (selected) {
            cell.setBackgroundResource(R.drawable.reminder_custom_unselect)
        } else {
            // The drawable passed in at construction is what marks a selected day.
            cell.background = drawable
        }
    }
}
