/*
 * When a page of media arrives, it writes isHasMore to the activity's j, passes the list to
 * bindData on F and hides the loading view.
 */
package app.media

import app.ui.click.F
import app.ui.click.hideLoading
import app.ui.click.j
import com.luck.picture.lib.PictureSelectorActivity
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnQueryDataResultListener

/**
 * Hands a loaded page of media to the picker screen: kind 2 shows it as the folder's first page.
 */
class ActivityCallback(
    private val activity: PictureSelectorActivity,
    private val kind: Int,
) : OnQueryDataResultListener<LocalMedia>() {

    override fun onComplete(result: MutableList<LocalMedia>?, currentPage: Int, isHasMore: Boolean) {
        // A finishing activity is skipped, so a load that completes after the screen closes binds
        // nothing.
        if (activity.isFinishing) {
            return
        }
        activity.j = isHasMore
        activity.F.bindData(result)
        activity.hideLoading()
    }
}
