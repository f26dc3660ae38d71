/*
 * A Dialog whose content, built in onCreate, is a bare ProgressBar on a transparent window.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.ProgressBar;

/**
 * Spinner shown over a screen while it waits for a result; it cannot be cancelled by touch.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new ProgressBar(getContext()));
        if (getWindow() != null) {
            // The transparent background leaves only the spinner visible over the screen beneath.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Turning cancelable off also blocks the back key, not only touches outside the dialog.
        setCancelable(false);
    }

    /**
     * Shows the spinner with text as its title.
     */
    public void show(Context context, String text) {
        // The title is set before show, so it is already in place as the dialog opens.
        setTitle(text);
        show();
    }
}
