package loading;

import android.content.Context;

import progress.DialProgressDialog;

/**
 * The sync progress dialog of the main screen, built from a {@link LoadingDialogBuilder}; its bar
 * and text are set directly by the screen.
 */
public class LoadingDialogHolder extends DialProgressDialog {

    public LoadingDialogHolder(Context context, LoadingDialogBuilder builder) {
        super(context, builder.getSpinnerColor());
    }
}
