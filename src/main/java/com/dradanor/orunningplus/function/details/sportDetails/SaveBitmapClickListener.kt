/*
 * Handles the two buttons of a confirmation dialog: OK saves the bitmap held in the shared
 * reference through the activity, then closes the dialog; Cancel only closes it.
 */
package com.dradanor.orunningplus.function.details.sportDetails

import android.graphics.Bitmap
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.view.CommonDialog
import kotlin.jvm.internal.Ref

class SaveBitmapClickListener(
    val dialog: CommonDialog,
    val drawMultiV: Ref.ObjectRef<*>,
    val mActivity: SportDetailsActivity
) : CommonDialog.OnClickBottomListener {
    override fun onOkClick() {
        ResourceUtils.saveBitmap(mActivity, drawMultiV.element as Bitmap)
        dialog.dismiss()
    }

    override fun onCancelClick() {
        dialog.dismiss()
    }

}
