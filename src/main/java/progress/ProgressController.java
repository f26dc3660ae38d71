/*
 * Shows a modal dialog with a spinner and a message, and keeps the one open dialog in a single
 * field. show calls dismiss first, so repeated calls replace dialogs rather than stack them.
 * dismiss clears the field even when the dialog had already closed, and isShowing is false after
 * that.
 */
package progress;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A spinner with a message shown while a long operation runs; one dialog at a time.
 */
public class ProgressController {
    public final int style;
    private Dialog dialog;

    public ProgressController(int style) {
        this.style = style;
    }

    public void show(Context context, String message) {
        dismiss();
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.HORIZONTAL);
        content.setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, context.getResources().getDisplayMetrics());
        content.setPadding(padding, padding, padding, padding);
        content.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText(message);
        // The text gets half the padding, on its left only: at 20 dp and density 2.0 that is 40 px
        // around the row and a 20 px gap after the spinner.
        text.setPadding(padding / 2, 0, 0, 0);
        content.addView(text);
        dialog = new Dialog(context);
        dialog.setContentView(content);
        dialog.setCancelable(false);
        dialog.show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
