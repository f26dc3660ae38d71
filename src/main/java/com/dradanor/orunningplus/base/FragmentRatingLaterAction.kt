/*
 * "Later" choice of a fragment's ScoreDialog. It stores 3 and records property 2 without
 * navigating anywhere. Across the three rating actions the stored value is always the property
 * plus one.
 */
package com.dradanor.orunningplus.base

import androidx.databinding.ViewDataBinding
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.view.ScoreDialog

class FragmentRatingLaterAction(
    private val fragment: BaseFragment<ViewDataBinding>,
    private val type: Int,
    private val scoreDialog: ScoreDialog,
) : () -> Unit {
    override fun invoke() {
        PreferenceStore.putInt(3, "app_rating_dialog")
        BaseFragment.setAppScoreUserProperty(
            fragment,
            2,
            type
        )
        scoreDialog.dismiss()
    }
}
