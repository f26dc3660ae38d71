/*
 * Dismisses the dialog before capturing. It then renders the screen's root view into a new bitmap,
 * saves it and shares it through the app's FileProvider URI.
 */
package statistics

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.core.content.FileProvider
import com.dradanor.orunningplus.function.ai.Util
import com.dradanor.orunningplus.function.sportStatistics.SportStatisticsActivity
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.view.CommonDialog
import constants.DownloadDirs

/**
 * The leave-the-app prompt of the sport statistics share: OK closes it and hands a picture of the
 * screen to the system share sheet, cancel only closes it.
 */
class DialogBottomClickListener(
    private val dialog: CommonDialog,
    private val activity: SportStatisticsActivity
) : CommonDialog.OnClickBottomListener {

    override fun onOkClick() {
        dialog.dismiss()
        val content = activity.mBind.root
        // Uses the root's current laid-out size; a width or height of 0, as before layout, makes
        // createBitmap throw IllegalArgumentException.
        val bitmap = Bitmap.createBitmap(content.width, content.height, Bitmap.Config.ARGB_8888)
        // Drawing onto the bitmap's canvas copies what the view shows. ARGB_8888 uses four bytes
        // per pixel, so a 1080 by 2000 capture takes about 8.6 MB.
        content.draw(Canvas(bitmap))
        val file = ResourceUtils.saveBitmapToFile(bitmap)
        Util.doShare(activity, FileProvider.getUriForFile(activity, DownloadDirs.authority, file))
    }

    override fun onCancelClick() {
        dialog.dismiss()
    }
}
