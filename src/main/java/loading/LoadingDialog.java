package loading;

import android.content.Context;

import progress.DialProgressDialog;

/**
 * Progress dialog in the colour of its {@link LoadingConfig}.
 */
public class LoadingDialog extends DialProgressDialog {

    public LoadingDialog(Context context, LoadingConfig config) {
        super(context, config.getColor());
    }
}
