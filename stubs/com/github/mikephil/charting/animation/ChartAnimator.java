// Stands in for MPAndroidChart (com.github.mikephil.charting.animation.ChartAnimator), which is not served:
// the phases (0 to 1) a chart is drawn with while it animates in.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;

public class ChartAnimator extends e3.a_2 {
    private final ValueAnimator.AnimatorUpdateListener listener;
    protected float mPhaseX = 1f;
    protected float mPhaseY = 1f;

    public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) {
        this.listener = listener;
    }

    public void animateX(int durationMillis) {
        // With null easing, the animator keeps ValueAnimator's default accelerate-decelerate
        // timing, whereas MPAndroidChart's animateX(int) runs linearly.
        animateX(durationMillis, null);
    }

    public void animateY(int durationMillis) {
        animateY(durationMillis, null);
    }

    /** Animates the x phase with the given easing (the animator's default when null). */
    public void animateX(int durationMillis, TimeInterpolator easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        if (easing != null) {
            animator.setInterpolator(easing);
        }
        animator.addUpdateListener(a -> mPhaseX = (float) a.getAnimatedValue());
        animator.addUpdateListener(listener);
        animator.start();
    }

    public void animateY(int durationMillis, TimeInterpolator easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        if (easing != null) {
            animator.setInterpolator(easing);
        }
        animator.addUpdateListener(a -> mPhaseY = (float) a.getAnimatedValue());
        animator.addUpdateListener(listener);
        animator.start();
    }

    public float getPhaseX() {
        return mPhaseX;
    }

    public float getPhaseY() {
        return mPhaseY;
    }
}
