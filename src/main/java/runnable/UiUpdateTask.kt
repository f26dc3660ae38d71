/*
 * Runs one of three today-page updates chosen by kind, casting its two untyped arguments in the
 * order that kind expects; a mismatched argument throws ClassCastException, and any other kind
 * does nothing. Kind 26 builds the step-card runnable and runs it directly on this thread, kind 27
 * fills in the heart-rate time, value and zone, and kind 28 shows or hides the blood-oxygen card.
 */
package runnable

import android.view.View
import app.melritec.ops.AppUtils
import com.dradanor.db.model.BOModel
import com.dradanor.db.model.HeartRateModel
import com.dradanor.db.model.StepModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.function.main.icTodaySpecific.IcTodaySpecificFragment
import com.obvelio.android.ble.c0_2
import com.dradanor.orunningplus.R.string as StringRes
import java.util.Date

/**
 * A live reading shown on the today page, posted to the UI thread: [kind] 26 a step record
 * (fragment, StepModel), 27 a heart rate (HeartRateModel, fragment), 28 a blood oxygen reading
 * (fragment, BOModel or null).
 */
class UiUpdateTask(private val kind: Int, private val a: Any?, private val b: Any?) : Runnable {

    override fun run() {
        when (kind) {
            26 -> {
                // The record keeps km; the step card takes metres.
                val model = b as StepModel
                // The distance is truncated toward zero, so 1.2345 km becomes 1234 m.
                c0_2(a as IcTodaySpecificFragment, model.step, model.calorie.toInt(), (model.distance * 1000).toInt()).run()
            }
            27 -> {
                val model = a as HeartRateModel
                val bind = (b as IcTodaySpecificFragment).getMBind()
                // The timestamp is in seconds, so it is multiplied by 1000 to give the
                // milliseconds Date expects.
                bind.tvHeartRateTime.text = AppUtils.format("HH:mm", Date(model.timestamp * 1000L))
                bind.tvHeartRateValue.text = model.heartRate.toString()
                bind.tvHeartRateZone.text = OSportApplication.getContext().resources.getString(zoneOf(model.heartRate, b.currUser.age))
            }
            28 -> {
                // The card shows only while there is a reading.
                val fragment = a as IcTodaySpecificFragment
                fragment.getMBind().layoutBloodOxygen.visibility = if (b is BOModel) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * The zone of a heart rate as a share of the maximum (220 minus age), as the today page
     * shows it: below 50 % none, then 60, 70, 80 and 90 % bands, above that maximum.
     */
    private fun zoneOf(heartRate: Int, age: Int): Int {
        // For example, age 30 gives a maximum of 190: 100 bpm is not below 95 (50 %) but is below
        // 114 (60 %), so it falls in the warm-up zone.
        val max = 220 - age
        return when {
            heartRate < max * 0.5 -> StringRes.heart_rate_nozone
            heartRate < max * 0.6 -> StringRes.heart_rate_warmup
            heartRate < max * 0.7 -> StringRes.heart_rate_easy
            heartRate < max * 0.8 -> StringRes.heart_rate_aerobic
            heartRate < max * 0.9 -> StringRes.heart_rate_threshold
            else -> StringRes.hr_max
        }
    }
}
