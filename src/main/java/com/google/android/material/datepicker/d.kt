/*
 * Opens ManualDetectionActivity from the fragment's activity, passing the measurement type that
 * mode maps to; a mode outside the mapping does nothing on click.
 */
package com.google.android.material.datepicker

import android.content.Intent
import android.view.View
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.function.veepooManualDetection.ManualDetectionActivity

/**
 * Shared click callback of the measure buttons on the health detail pages; mode picks the
 * measurement the button starts (the "ManualType" of ManualDetectionActivity): 15 blood oxygen
 * (4) on its week page, 22 and 24 stress (7) on its day and week pages, 27 body temperature (3)
 * on its week page.
 */
class d(private val fragment: BaseFragment<*>, private val mode: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Example: mode 22 maps to ManualType 7, which the started activity reads from its extras.
        val manualType = when (mode) {
            15 -> 4
            22, 24 -> 7
            27 -> 3
            else -> return
        }
        val intent = Intent(fragment.getMActivity(), ManualDetectionActivity::class.java)
        intent.putExtra("ManualType", manualType)
        // The fragment's activity starts it, so the new screen opens on that activity's task.
        fragment.getMActivity().startActivity(intent)
    }
}
