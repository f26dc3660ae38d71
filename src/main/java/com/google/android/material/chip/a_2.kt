/*
 * One listener class serves two screens, chosen by kind; any other kind ignores the change.
 */
package com.google.android.material.chip

import android.widget.CompoundButton
import com.dradanor.orunningplus.function.contact.ContactAdapter
import com.dradanor.orunningplus.function.welcome.PrivacyPolicyActivity

/**
 * Check-box listeners told apart by kind: 3 keeps a contact row's check state by the position in
 * its tag, 4 lets the privacy policy be agreed to only while its box is ticked.
 */
class a_2(private val target: Any, private val kind: Int) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (kind) {
            3 -> {
                val adapter = target as ContactAdapter
                // The row's tag must hold an Int position; the map keeps only the latest state for
                // each position, so a second tick overwrites the first.
                adapter.selectedPositions.put(buttonView.tag as Int, isChecked)
            }
            4 -> {
                val activity = target as PrivacyPolicyActivity
                // Unticking the box disables the agree button again.
                activity.mBind.btnAgree.isEnabled = isChecked
            }
        }
    }
}
