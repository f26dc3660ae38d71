/*
 * Handles the back and next buttons of the unit step, sending the fragment to the previous or next
 * welcome screen by the action fixed at construction; no setting is saved here.
 */
package com.dradanor.orunningplus.function.welcome;

import android.view.View;

public final class UnitSetClickListener implements View.OnClickListener {
    /**
     * Only 0 means back; any other value acts as next.
     */
    public final int action;
    public final UnitSetFragment fragment;

    public UnitSetClickListener(UnitSetFragment unitSetFragment, int action) {
        this.action = action;
        this.fragment = unitSetFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        UnitSetFragment unitSetFragment = this.fragment;
        // 0 goes back, anything else goes forward
        switch (action) {
            case 0: {
                nn.b.j(unitSetFragment, "this$0");
                unitSetFragment.showWelecomPrevious();
                return;
            }
            default: {
                nn.b.j(unitSetFragment, "this$0");
                unitSetFragment.showWelecomNext();
                return;
            }
        }
    }
}
