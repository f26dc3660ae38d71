/*
 * Mirrors a dialog checkbox into a shared Ref.BooleanRef and recolors the dialog's positive button
 * to match: checked gives the green color, unchecked the gray one, resolved through the
 * application context on every call.
 */
package com.dradanor.orunningplus.function.main

import androidx.core.content.ContextCompat
import com.dradanor.orunningplus.R.color as ColorIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.view.CommonDialog
import kotlin.jvm.internal.Ref

class CheckBoxColorListener(val dialog: CommonDialog, val checkedRef:Ref.BooleanRef) : CommonDialog.OnCheckBoxListener {
    override fun onCheckBoxEnable(boo: Boolean) {
        androidx.health.connect.client.records.b.x("onCheckBoxEnable ", boo)
        // Whoever holds the same ref, such as PrivacyPolicyDialogListener, reads this value later.
        checkedRef.element = boo
        if (boo) {
            dialog.setPositiveTextColor(
                ContextCompat.getColor(
                    OSportApplication.getContext(),
                    ColorIds.icon_green_color
                )
            )
        } else {
            dialog.setPositiveTextColor(
                ContextCompat.getColor(
                    OSportApplication.getContext(),
                    ColorIds.gray_date_text_color
                )
            )
        }
    }
}
