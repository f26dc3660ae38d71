/*
 * Copies preview paths from the fetched dials into the activity's list in place, then gives the
 * same list back to the adapter so it redraws.
 */
package runnable

import com.dradanor.db.model.LocalDialModel
import com.dradanor.orunningplus.function.dialSelect.DialSelectActivity

/**
 * The delayed display of the dial list once the watch's online dials have come: a dial of the
 * list whose id matches an online dial takes that dial's preview image, as showDialData does with
 * the preset dials, and the list is shown again. The number the caller passes is kept but picks
 * nothing.
 */
class DialShowRunnable(
    private val kind: Int,
    private val dials: ArrayList<*>?,
    private val activity: DialSelectActivity
) : Runnable {
    override fun run() {
        // A null list skips the merge but still refreshes the adapter; entries that are not
        // LocalDialModel are skipped.
        dials?.forEach { dial ->
            if (dial !is LocalDialModel) return@forEach
            for (item in activity.dialList) {
                // An item with id -1 never matches. Ids are compared as decimal text, so 1024L
                // matches "1024".
                if (item.dialId != -1L && item.dialId.toString() == dial.id) {
                    item.dialPreviewPath = dial.previewPath
                }
            }
        }
        activity.dialSelectAdapter?.setNewData(activity.dialList)
    }
}
