/*
 * Shows the calibration value on a wheel of fixed text labels and, on save, hands it to the shared
 * save and close helpers of BloodGlucoseCalibrationFragment. The wheel only holds indices. The
 * value is computed from the index and is never parsed back from a label.
 */
package com.dradanor.orunningplus.function.details.bloodGlucose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.fragment.app.Fragment
import com.dradanor.orunningplus.R.id as ViewIds
import com.dradanor.orunningplus.R.layout as LayoutIds

/**
 * Blood glucose calibration of the S10 style watches: the meter's value is picked on a wheel from
 * 1.0 to 33.3 mmol/L in steps of 0.1 and stored like the V2 page does.
 */
class BloodGlucoseCalibration2Fragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(LayoutIds.fragment_blood_glucose_calibration2, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val picker = view.requireViewById<NumberPicker>(ViewIds.np_glucose_calibration_value)
        // Wheel index i stands for (MIN_TENTHS + i) / 10 mmol/L.
        val labels = Array(MAX_TENTHS - MIN_TENTHS + 1) { "%.1f".format((MIN_TENTHS + it) / 10f) }
        picker.minValue = 0
        picker.maxValue = labels.size - 1
        picker.displayedValues = labels
        // Without wrapping, the wheel stops at 1.0 and 33.3 instead of jumping from one end to the
        // other.
        picker.wrapSelectorWheel = false
        // Starts at 5.5 mmol/L.
        picker.value = DEFAULT_TENTHS - MIN_TENTHS
        view.requireViewById<View>(ViewIds.btn_glucose_calibration_save).setOnClickListener {
            // Index 45 saves (10 + 45) / 10 = 5.5.
            BloodGlucoseCalibrationFragment.saveCalibration((MIN_TENTHS + picker.value) / 10f)
            BloodGlucoseCalibrationFragment.close(this)
        }
        view.requireViewById<View>(ViewIds.btn_glucose_calibration_cancel).setOnClickListener {
            BloodGlucoseCalibrationFragment.close(this)
        }
    }

    companion object {
        const val MIN_TENTHS = 10
        const val MAX_TENTHS = 333
        const val DEFAULT_TENTHS = 55
    }
}
