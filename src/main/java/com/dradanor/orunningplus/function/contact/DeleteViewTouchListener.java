/*
 * Touch listener that closes an adapter row's open delete button. On ACTION_DOWN while the
 * adapter's swipeOpen flag is set, it calls closeDeleteButton on the stored deleteView, if there
 * is one, and consumes the event. Both type values run the same logic. Any other event, or a touch
 * while nothing is open, returns false so the view handles it itself.
 */
package com.dradanor.orunningplus.function.contact;

import android.view.MotionEvent;
import android.view.View;

import com.dradanor.orunningplus.function.weather.LeftDeleteView;

public final class DeleteViewTouchListener implements View.OnTouchListener {
    public final int type;
    public final ContactAdapter owner;

    public DeleteViewTouchListener(ContactAdapter owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        boolean handled = true;
        ContactAdapter adapter = this.owner;
        switch (this.type) {
            case 0:
                // a touch-down while a row is swiped open closes its delete button
                if (event.getAction() == MotionEvent.ACTION_DOWN && adapter.swipeOpen) {
                    LeftDeleteView deleteView = adapter.deleteView;
                    // The touch is consumed even when deleteView is null, as long as swipeOpen is
                    // set.
                    if (deleteView != null) {
                        deleteView.closeDeleteButton();
                    }
                } else {
                    handled = false;
                }
                return handled;
            default:
                if (event.getAction() == MotionEvent.ACTION_DOWN && adapter.swipeOpen) {
                    LeftDeleteView deleteView = adapter.deleteView;
                    if (deleteView != null) {
                        deleteView.closeDeleteButton();
                    }
                } else {
                    handled = false;
                }
                return handled;
        }
    }
}
