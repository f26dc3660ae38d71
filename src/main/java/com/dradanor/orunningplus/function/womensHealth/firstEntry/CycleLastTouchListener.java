/*
 * Keeps the fragment's scrollView from taking over a gesture that starts on the touched view. On
 * touch down the listener asks the scroll view not to intercept touch events, and on up or cancel
 * it lets it intercept again. Returning false leaves the event unconsumed, so the touched view
 * still runs its own touch handling, such as scrolling a wheel. Every variant runs the same steps;
 * the variant only tells apart the instances made for different views.
 */
package com.dradanor.orunningplus.function.womensHealth.firstEntry;

import android.view.MotionEvent;
import android.view.View;


public final class CycleLastTouchListener implements View.OnTouchListener {

    /* Selects which of the fragment's views this listener serves. */
    public final int variant;

    /**
     * Fragment whose binding supplies the scroll view that is told to stop or resume intercepting.
     */
    public final PhysiologicalCycleLastFragment fragment;

    public CycleLastTouchListener(PhysiologicalCycleLastFragment physiologicalCycleLastFragment, int variant) {
        this.variant = variant;
        this.fragment = physiologicalCycleLastFragment;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int action;
        int action2;
        int action3;
        // Besides down, up and cancel, any other
        // action, such as a move, leaves the current setting unchanged.
        switch (this.variant) {
            case 0:
                nn.b.j(this.fragment, "this$0");
                // getAction returns the unmasked action, so secondary-pointer down and up events
                // never equal these constants. They are left alone like a move.
                action3 = motionEvent.getAction();
                if (action3 != MotionEvent.ACTION_DOWN) {
                    if (action3 != MotionEvent.ACTION_UP && action3 != MotionEvent.ACTION_CANCEL) {
                        break;
                    } else {
                        // Both up and cancel clear the flag, so a gesture that ends either way
                        // hands scrolling back to the scroll view.
                        this.fragment.getMBind().scrollView.requestDisallowInterceptTouchEvent(false);
                        break;
                    }
                } else {
                    // The flag set here stays in force for the rest of the gesture, until an up or
                    // cancel arrives.
                    this.fragment.getMBind().scrollView.requestDisallowInterceptTouchEvent(true);
                    break;
                }
            case 1:
                nn.b.j(this.fragment, "this$0");
                action2 = motionEvent.getAction();
                if (action2 != MotionEvent.ACTION_DOWN) {
                    if (action2 != MotionEvent.ACTION_UP && action2 != MotionEvent.ACTION_CANCEL) {
                        break;
                    } else {
                        this.fragment.getMBind().scrollView.requestDisallowInterceptTouchEvent(false);
                        break;
                    }
                } else {
                    this.fragment.getMBind().scrollView.requestDisallowInterceptTouchEvent(true);
                    break;
                }
            default:
                nn.b.j(this.fragment, "this$0");
                action = motionEvent.getAction();
                if (action != MotionEvent.ACTION_DOWN) {
                    if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL) {
                        break;
                    } else {
                        this.fragment.getMBind().scrollView.requestDisallowInterceptTouchEvent(false);
                        break;
                    }
                } else {
                    this.fragment.getMBind().scrollView.requestDisallowInterceptTouchEvent(true);
                    break;
                }
        }
        return false;
    }
}
