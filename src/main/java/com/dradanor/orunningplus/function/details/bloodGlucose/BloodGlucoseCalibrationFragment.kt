/*
 * Reads a typed meter value, rejects anything that is not a positive number, and stores it through
 * the companion's saveCalibration before closing the page with close. Both companion functions are
 * shared with the wheel-based calibration page. A change to how a value is stored, or how the page
 * leaves the screen, therefore applies to both pages.
 */
package com.dradanor.orunningplus.function.details.bloodGlucose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.dradanor.orunningplus.R.id as ViewIds
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.R.string as StringRes
import com.dradanor.orunningplus.manager.BloodGlucoseWriter
import java.util.Calendar
import java.util.Date
import kotlin.jvm.internal.Ref

/**
 * Blood glucose calibration of the V2 style watches: the value measured with a meter is typed in
 * and stored as a reading of now, which the detail charts then show beside the watch's own.
 */
class BloodGlucoseCalibrationFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(LayoutIds.fragment_blood_glucose_calibration, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val input = view.requireViewById<EditText>(ViewIds.et_glucose_calibration_value)
        view.requireViewById<View>(ViewIds.btn_glucose_calibration_save).setOnClickListener {
            val value = input.text.toString().toFloatOrNull()
            // toFloatOrNull gives null for an empty field or for text such as "5,6". These, and
            // "0" or "-1", show the toast and leave the page open, while "5.6" is saved.
            if (value == null || value <= 0f) {
                Toast.makeText(requireContext(), StringRes.cant_null, Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            saveCalibration(value)
            close(this)
        }
        view.requireViewById<View>(ViewIds.btn_glucose_calibration_cancel).setOnClickListener { close(this) }
    }

    companion object {

        /**
         * Stores value (mmol/L) as a reading of the bound watch taken now.
         */
        fun saveCalibration(value: Float) {
            val date = Ref.ObjectRef<Date>()
            date.element = Date()
            // The week number comes from the same Date that is stored, under the default
            // calendar's week rules.
            val week = Calendar.getInstance().apply { time = date.element }.get(Calendar.WEEK_OF_YEAR)
            com.bumptech.glide.d.s.writeBlocking(
                BloodGlucoseWriter(androidx.health.connect.client.records.b.h(), value, date, week)
            )
        }

        /**
         * Takes the page off the screen it was pushed onto.
         */
        fun close(fragment: Fragment) {
            val manager = fragment.parentFragmentManager
            // With a back stack entry the latest transaction is popped; with none, the fragment is
            // removed in a transaction of its own.
            if (manager.backStackEntryCount > 0) {
                manager.popBackStack()
            } else {
                manager.beginTransaction().remove(fragment).commit()
            }
        }
    }
}
