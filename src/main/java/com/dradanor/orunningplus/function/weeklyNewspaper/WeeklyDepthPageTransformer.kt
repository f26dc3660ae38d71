/*
 * Gives ViewPager swipes a depth effect. The page at or left of center stays fully visible at
 * normal size, the page coming in from the right fades in and grows, and pages farther away are
 * hidden.
 */
package com.dradanor.orunningplus.function.weeklyNewspaper

import android.view.View

import androidx.viewpager.widget.ViewPager

class WeeklyDepthPageTransformer : ViewPager.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        val pageWidth = page.width
        if (position < -1) { // [-Infinity,-1)
            page.alpha = 0f
        } else if (position <= 0) { // [-1,0]
            page.alpha = 1f
            page.translationX = 0f
            page.scaleX = 1f
            page.scaleY = 1f
        } else if (position <= 1) { // (0,1]
            page.alpha = 1f - position
            page.translationX = pageWidth * -position
            // At position 0.5 the factor is 0.75 + 0.25 × 0.5 = 0.875, and alpha is 0.5.
            val scaleFactor = MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(position))
            page.scaleX = scaleFactor
            page.scaleY = scaleFactor
        } else { // (1,+Infinity]
            page.alpha = 0f
        }
    }

    companion object {
        private const val MIN_SCALE = 0.75f
    }
}
