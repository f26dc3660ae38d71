/*
 * Moves on from the welcome screen once, after its view tree has been laid out. The global layout
 * callback fires on every layout pass, so the shared boolean ref is what stops a second
 * navigation.
 */
package com.google.firebase.perf.util

import android.view.ViewTreeObserver
import com.dradanor.orunningplus.function.welcome.WelcomeActivity
import kotlin.jvm.internal.Ref

/**
 * Global layout listener of the splash screen; [type] 1 moves on to the next screen after the
 * first layout pass. [handled] keeps later layout passes from navigating again.
 */
class c(private val handled: Ref.BooleanRef, private val target: Any, private val type: Int) :
    ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // A type other than 1 does nothing.
        when (type) {
            1 -> {
                if (!handled.element) {
                    // The flag is set before navigating, so any later pass sees it as handled,
                    // even one the navigation sets off.
                    handled.element = true
                    (target as WelcomeActivity).navigateToNextScreen()
                }
            }
        }
    }
}
