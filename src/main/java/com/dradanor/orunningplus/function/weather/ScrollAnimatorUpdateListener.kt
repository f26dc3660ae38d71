/*
 * Moves a LeftDeleteView on each animation frame to the animator's current integer value.
 */
package com.dradanor.orunningplus.function.weather

import android.animation.ValueAnimator

class ScrollAnimatorUpdateListener : ValueAnimator.AnimatorUpdateListener {
    private val direction: Int
    private val targetView: LeftDeleteView

    constructor(
        targetView: LeftDeleteView,
        direction: Int,
    ) {
        this.direction = direction
        this.targetView = targetView
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Every direction value leads to the same scrollTo; animatedValue must be an Int, as
        // ValueAnimator.ofInt supplies.
        when (direction) {
            0, 1 -> {
                targetView.scrollTo(
                    animation.animatedValue as Int,
                    0,
                )
            }

            else -> {
                targetView.scrollTo(
                    animation.animatedValue as Int,
                    0,
                )
            }
        }
    }
}
