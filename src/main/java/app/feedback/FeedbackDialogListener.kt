/*
 * Handles the two buttons of a FeedBackActivity dialog. Cancel dismisses it, while confirm calls
 * the activity's onConfirm and then dismisses. The dialog is read from its Ref holder at click
 * time.
 */
package app.feedback

import com.dradanor.orunningplus.function.help.feedback.FeedBackActivity
import com.dradanor.orunningplus.view.CommonDialog

import kotlin.jvm.internal.Ref

class FeedbackDialogListener(private val dialog: Ref.ObjectRef<Any?>, private val activty: FeedBackActivity)
    : CommonDialog.OnClickBottomListener{

    override fun onCancelClick() {
        (dialog.element as CommonDialog).dismiss()
    }
    override fun onOkClick() {
        activty.onConfirm()
        (dialog.element as CommonDialog).dismiss()
    }
}
