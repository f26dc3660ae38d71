/*
 * Handles the two bottom buttons of one CommonDialog for one GiveSuggestionActivity; both dismiss
 * the dialog first, and only OK then calls shareSuggestion on the activity.
 */
package feedback

import com.dradanor.orunningplus.function.help.suggestion.GiveSuggestionActivity
import com.dradanor.orunningplus.view.CommonDialog

/**
 * The leave-the-app prompt of the suggestion form: OK closes it and shares the suggestion, cancel
 * only closes it.
 */
class SuggestionDialogListener(private val dialog: CommonDialog, private val activity: GiveSuggestionActivity) :
    CommonDialog.OnClickBottomListener {

    override fun onOkClick() {
        dialog.dismiss()
        activity.shareSuggestion()
    }

    override fun onCancelClick() {
        dialog.dismiss()
    }
}
