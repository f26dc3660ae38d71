/*
 * Forwards each frame of a ValueAnimator to one of three static ProgressCircle ring handlers,
 * chosen by a selector fixed at construction, so the same listener type drives the main ring
 * animation and its two step animations.
 */
package app.progress.anim;

import android.animation.ValueAnimator;

import com.dradanor.orunningplus.view.homeProgress.ProgressCircle;

public final class ProgressCircleAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int selector;
    public final ProgressCircle circle;

    public ProgressCircleAnimatorListener(ProgressCircle progressCircle, int selector) {
        this.selector = selector;
        this.circle = progressCircle;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // 0 runs the ring animation and 1 the first step; any other value, including a negative
        // one, runs the second step rather than failing.
        switch (this.selector) {
            case 0:
                ProgressCircle.onRingAnimationUpdate(this.circle, valueAnimator);
                return;
            case 1:
                ProgressCircle.onRingFirstStepUpdate(this.circle, valueAnimator);
                return;
            default:
                ProgressCircle.onRingSecondStepUpdate(this.circle, valueAnimator);
                return;
        }
    }
}
