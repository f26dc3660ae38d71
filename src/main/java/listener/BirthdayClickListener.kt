package listener

import android.view.View
import com.dradanor.orunningplus.function.details.bodyCompositionDetails.week.BodyCompositionWeekFragment

/**
 * Previous (action 0) and next (anything else) buttons of the body composition week page: they
 * step the week bar, whose listener loads the week.
 */
class BirthdayClickListener(
    private val fragment: BodyCompositionWeekFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (action == 0) {
            fragment.mBind.weekSelector.pre()
        } else {
            fragment.mBind.weekSelector.next()
        }
    }
}
