/*
 * Handles the two buttons of a FeedBackActivity dialog. Cancel only dismisses it, while confirm
 * opens WebViewActivity on the FAQ address with the FAQ title, then dismisses. The dialog is read
 * from its Ref holder when a button is pressed, so the holder must be filled by then.
 */
package app.feedback

import android.content.Intent

import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.function.help.feedback.FeedBackActivity
import com.dradanor.orunningplus.function.web.WebViewActivity
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.view.CommonDialog

import kotlin.jvm.internal.Ref

import com.dradanor.orunningplus.R.string as StringRes

import constants.DownloadDirs

class FaqDialogListener(private val dialog: Ref.ObjectRef<Any?>, private val activty: FeedBackActivity)
    : CommonDialog.OnClickBottomListener{

    override fun onCancelClick() {
        (dialog.element as CommonDialog).dismiss()
    }
    override fun onOkClick() {
        // The intent is built with the application context but started from the activity, so the
        // web page opens in the activity's task.
        Intent(OSportApplication.getContext(), WebViewActivity::class.java).also {
            it.putExtra(DownloadDirs.WEB_URL, ColorUtils.getFaqUrl())
            it.putExtra("activity_action_title", OSportApplication.getContext().resources.getString(StringRes.faq))
            activty.startActivity(it)
        }
        (dialog.element as CommonDialog).dismiss()
    }
}
