/*
 * Play-store choice of a fragment's ScoreDialog. It stores 1 under "app_rating_dialog", opens
 * Google Play with the application context, logs, records score property 0 with the given type,
 * and dismisses the dialog.
 */
package com.dradanor.orunningplus.base

import androidx.databinding.ViewDataBinding
import com.dradanor.orunningplus.AppGlobals
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.view.ScoreDialog

class FragmentRatingGooglePlayAction(
    private val fragment: BaseFragment<ViewDataBinding>,
    private val type: Int,
    private val scoreDialog: ScoreDialog,
) : () -> Unit {
    override fun invoke() {
        PreferenceStore.putInt(1, "app_rating_dialog")
        ColorUtils.openGooglePlay(AppGlobals.appContext)
        f9.e_2.p("跳转google play好评分")
        BaseFragment.setAppScoreUserProperty(fragment, 0, type)
        scoreDialog.dismiss()
    }
}
