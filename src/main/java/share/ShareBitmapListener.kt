/*
 * Works as the dialog's button listener. OK dismisses the dialog first, writes the bitmap to a
 * file, turns the file into a content URI and passes that URI to the share helper.
 */
package share

import android.app.Activity
import android.graphics.Bitmap
import androidx.core.content.FileProvider
import com.dradanor.orunningplus.function.ai.Util
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.view.CommonDialog
import constants.DownloadDirs

/**
 * The leave-the-app prompt of the plan share: OK closes it and hands the picture to the system
 * share sheet, cancel only closes it.
 */
class ShareBitmapListener(
    private val dialog: CommonDialog,
    private val bitmap: Bitmap,
    private val activity: Activity
) : CommonDialog.OnClickBottomListener {

    override fun onOkClick() {
        dialog.dismiss()
        val file = ResourceUtils.saveBitmapToFile(bitmap)
        // getUriForFile throws if the saved file lies outside the paths configured for the
        // provider's authority, so the save location and those paths must agree.
        Util.doShare(activity, FileProvider.getUriForFile(activity, DownloadDirs.authority, file))
    }

    override fun onCancelClick() {
        dialog.dismiss()
    }
}
