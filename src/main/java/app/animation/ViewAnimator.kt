/*
 * Returns the animators for one view as an array that the caller plays.
 */
package app.animation

import android.animation.Animator
import android.view.View

/**
 * Builds the animators that bring a view in; AppHelper is one.
 */
interface ViewAnimator {
    fun createAnimators(view: View): Array<Animator>
}
