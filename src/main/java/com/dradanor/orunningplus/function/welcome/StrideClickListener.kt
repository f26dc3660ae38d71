/*
 * One listener type serves both stride pages. Taps on the run stride page are handed to
 * RunStrideClickListener. On the walk page the two wheel strings kept by StrideUnitListener are
 * turned into a stride in centimetres, written into the profile and passed to the device manager
 * before the page moves on.
 */
package com.dradanor.orunningplus.function.welcome

import android.view.View
import app.log.AppHelper
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.utils.PreferenceStore

/**
 * Buttons of the two stride pages. The run stride page keeps its own listener (0 back, else save
 * and next). On the walk stride page 0 saves the picked stride and moves on, 1 skips.
 */
class StrideClickListener(private val fragment: BaseFragment<*>, private val action: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        if (fragment is RunStrideFragment) {
            RunStrideClickListener(fragment, action).onClick(view)
            return
        }
        // Any fragment other than the two stride pages fails this cast with a ClassCastException.
        val walkFragment = fragment as WalkStrideFragment
        if (action == WalkStrideFragment.DEFAULT_VALUE) {
            try {
                walkFragment.defaultStrideValue = if (PreferenceStore.getInt("CURR_UNIT_HEIGHT", 0) == 0) {
                    // "60" and ".5" give 60.5 cm
                    (walkFragment.defaultStrideWhole + walkFragment.decimalSuffix).toFloat()
                } else {
                    // Feet and inches, e.g. 2' 6" gives 76.2 cm
                    val feet = walkFragment.defaultStrideWhole.replace("'", "").trim().toInt()
                    val inches = walkFragment.decimalSuffix.replace("\"", "").trim().toInt()
                    feet * 30.48f + inches * 2.54f
                }
            } catch (e: Exception) {
                // On a parse failure defaultStrideValue keeps its previous value, and the write
                // and save below still run with it.
                AppHelper.logError("stride: $e")
            }
            com.bumptech.glide.d.s.writeBlocking(WalkStrideWriteBlock(walkFragment))
            AppHelper.getDeviceManager().saveUserInfo(walkFragment.userInfo, true)
        }
        walkFragment.showWelecomNext()
    }
}
