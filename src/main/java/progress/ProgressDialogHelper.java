/*
 * Creates a DialProgressDialog tinted with the builder's colour but built on the context passed
 * here, not the builder's own; setProgress just forwards to setProgressValue.
 */
package progress;

import android.content.Context;

/**
 * Progress dialog built from a {@link ProgressDialogBuilder}.
 */
public class ProgressDialogHelper extends DialProgressDialog {

    public ProgressDialogHelper(Context context, ProgressDialogBuilder builder) {
        super(context, builder.getProgressColor());
    }

    /** Shows the dialog at the progress (0 to 100) with the text. */
    public void setProgress(int progress, String text) {
        setProgressValue(progress, text);
    }
}
