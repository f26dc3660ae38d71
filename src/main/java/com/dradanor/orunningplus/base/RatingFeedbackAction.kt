/*
 * Activity version of the low-score choice. It stores 2 under "app_rating_dialog", opens the
 * feedback screen, logs, records score property 1 with the given type, and then dismisses the
 * ScoreDialog.
 */
package com.dradanor.orunningplus.base

import androidx.databinding.ViewDataBinding
import com.dradanor.orunningplus.function.help.suggestion.GiveSuggestionActivity
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.view.ScoreDialog

class RatingFeedbackAction(
    private val activity: BaseActivity<ViewDataBinding>,
    private val type: Int,
    private val scoreDialog: ScoreDialog,
) : () -> Unit {
    override fun invoke() {
        PreferenceStore.putInt(2, "app_rating_dialog")
        activity.startTo(GiveSuggestionActivity::class.java)
        f9.e_2.p(" 评分1 跳转到用户反馈")
        BaseActivity.setAppScoreUserProperty(activity, 1, type)
        scoreDialog.dismiss()
    }

}
