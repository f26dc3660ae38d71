/*
 * Forwards each frame of a ValueAnimator to one of two static ProgressBar handlers. The selector
 * is fixed at construction, so one listener class serves both the reset-container and the
 * set-values animations.
 */
package app.progress.anim;

import android.animation.ValueAnimator;

import com.dradanor.orunningplus.view.homeProgress.ProgressBar;

public final class ProgressBarAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int selector;
    public final ProgressBar bar;

    public ProgressBarAnimatorListener(ProgressBar progressBar, int selector) {
        this.selector = selector;
        this.bar = progressBar;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Only 0 picks the reset handler; every other value, not just 1, falls to
        // onSetValuesUpdate.
        switch (this.selector) {
            case 0:
                ProgressBar.onResetContainerUpdate(this.bar, valueAnimator);
                return;
            default:
                ProgressBar.onSetValuesUpdate(this.bar, valueAnimator);
                return;
        }
    }
}
