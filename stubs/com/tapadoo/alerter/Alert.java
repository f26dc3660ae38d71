// Stands in for Alerter (com.tapadoo.alerter.Alert), which is not served: the banner view shown at the top of an
// activity.
package com.tapadoo.alerter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Alert extends FrameLayout {

    public Alert(Context context) {
        super(context);
    }

    /** Takes the banner off the screen. */
    public void hide() {
        // Removes the banner at once, with no exit animation; Alerter's own Alert animates out
        // before it leaves its parent.
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
