/*
 * Ends ManagerSportActivity on every tap; only a nonzero action first saves the activity's
 * selectedSports to preferences and attaches them to the result intent.
 */
package com.dradanor.orunningplus.function.main.startSport

import android.content.Intent
import android.view.View
import com.dradanor.orunningplus.utils.PreferenceStore

/**
 * The two buttons of the sport type manager: action 0 leaves without saving; anything else stores
 * the selected types under SPORT_MODEL ("1:2:6" form) and returns them to the start page, which
 * rebuilds its list on result code 1.
 */
class ManagerClickListener(
    private val activity: ManagerSportActivity,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (action != 0) {
            // For selections [1, 2, 6] this stores "1:2:6", and the same order goes into the
            // result as the int array {1, 2, 6}.
            PreferenceStore.putAny(activity.selectedSports.joinToString(":"), "SPORT_MODEL")
            val data = Intent()
            data.putExtra("result", activity.selectedSports.toIntArray())
            activity.setResult(1, data)
        }
        // On action 0 no result is set, so the caller gets the default canceled code and keeps its
        // list.
        activity.finish()
    }
}
