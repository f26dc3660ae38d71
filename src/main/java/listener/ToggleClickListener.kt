package listener

import android.content.Intent
import android.view.View
import com.dradanor.orunningplus.function.bodyComposition.BodyCompositionHistoryActivity
import com.dradanor.orunningplus.function.details.bodyCompositionDetails.day.BodyCompositionDayFragment
import com.dradanor.orunningplus.function.veepooManualDetection.ManualDetectionActivity

/**
 * Buttons of the body composition day page, as on its month page: 0 starts a body composition
 * measurement (ManualType 11), any other value opens the measurement history.
 */
class ToggleClickListener(private val fragment: BodyCompositionDayFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (action == 0) {
            val intent = Intent(fragment.getMActivity(), ManualDetectionActivity::class.java)
            intent.putExtra("ManualType", 11)
            fragment.getMActivity().startActivity(intent)
        } else {
            fragment.startTo(BodyCompositionHistoryActivity::class.java)
        }
    }
}
