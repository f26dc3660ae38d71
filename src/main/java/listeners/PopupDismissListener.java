package listeners;

import android.view.WindowManager;
import android.widget.PopupWindow;

import com.dradanor.orunningplus.function.display.DisplaySetActivity;

/**
 * Dismiss of the display style popup: the screen, dimmed while the popup shows, is lit again. The
 * number names the popup.
 */
public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final DisplaySetActivity activity;
    public final int popup;

    public PopupDismissListener(DisplaySetActivity activity, int popup) {
        this.activity = activity;
        this.popup = popup;
    }

    @Override
    public final void onDismiss() {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 1f;
        activity.getWindow().setAttributes(lp);
    }
}
