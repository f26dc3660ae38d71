package com.dradanor.orunningplus.function.womensHealth.firstEntry;

import android.view.MotionEvent;
import android.view.View;


/**
 * Keeps the enclosing scroll view from stealing a drag while a finger is on one of the fragment's
 * views. Every variant behaves the same way, so the variant value does not change the outcome.
 */
public final class CycleLastTouchListener implements View.OnTouchListener {

    /* Selects which of the fragment's views this listener serves. */
    public final int variant;

    public final PhysiologicalCycleLastFragment fragment;

    public CycleLastTouchListener(PhysiologicalCycleLastFragment physiologicalCycleLastFragment, int i) {
        this.variant = i;
        this.fragment = physiologicalCycleLastFragment;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int action;
        int action2;
        int action3;
        // MotionEvent actions: 0 is ACTION_DOWN, 1 is ACTION_UP, 3 is ACTION_CANCEL. Any other
        // action, such as a move, leaves the current setting unchanged.
        switch (this.variant) {
            case 0:
                nn.b.j(this.fragment, "this$0");
                action3 = motionEvent.getAction();
                if (action3 != 0) {
                    // CANCEL must release the lock as well as UP. Otherwise an interrupted gesture
                    // leaves the scroll view unable to scroll.
                    if (action3 != 1 && action3 != 3) {
                        break;
                    } else {
                        this.fragment.getMBind().scrollView.requestDisallowInterceptTouchEvent(false);
                        break;
                    }
                } else {
                    this.fragment.getMBind().scrollView.requestDisallowInterceptTouchEvent(true);
                    break;
                }
            case 1:
                nn.b.j(this.fragment, "this$0");
                action2 = motionEvent.getAction();
                if (action2 != 0) {
                    if (action2 != 1 && action2 != 3) {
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
                if (action != 0) {
                    if (action != 1 && action != 3) {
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
        // Returning false leaves the event unconsumed, so the touched view still handles the
        // gesture itself.
        return false;
    }
}
