/*
 * Builds a padded white column that holds a horizontal bar, tinted with the given colour, above a
 * centred line of text, and puts it in a dialog that a tap outside cannot close. All the layout
 * happens once, in the constructor. setProgressValue then only moves the bar and replaces the
 * text. It calls show only while the dialog is hidden, so callers can push every update the same
 * way. With setMax(100), a value of 50 fills half the bar.
 */
package progress;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Dialog with a horizontal progress bar and a text under it, for pushing a dial to the watch.
 */
public class DialProgressDialog {
    public final Dialog dialog;
    public final ProgressBar progressBar;
    public final TextView progressText;

    public DialProgressDialog(Context context, int color) {
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        // Turns 24 dp into whole pixels for this screen; for example, 24 dp at density 2.0 gives
        // 48 px, and the cast drops any fraction.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, context.getResources().getDisplayMetrics());
        content.setPadding(padding, padding, padding, padding);
        content.setBackgroundColor(Color.WHITE);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        progressBar.getProgressDrawable().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        progressText = new TextView(context);
        progressText.setGravity(Gravity.CENTER);
        content.addView(progressBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        content.addView(progressText);
        dialog = new Dialog(context);
        dialog.setContentView(content);
        dialog.setCanceledOnTouchOutside(false);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public Dialog getDialog() {
        return dialog;
    }

    /** Shows the dialog at the progress (0 to 100) with the text under the bar. */
    public void setProgressValue(int progress, String text) {
        progressBar.setProgress(progress);
        progressText.setText(text);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }
}
