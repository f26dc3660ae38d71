package loading;

import android.content.Context;
import android.graphics.Color;

/**
 * Settings of a {@link LoadingDialogHolder}: its flags and the colour of its bar.
 */
public class LoadingDialogBuilder {
    public final Context context;
    public final int flags;
    private int spinnerColor = Color.BLUE;

    public LoadingDialogBuilder(Context context, int flags) {
        this.context = context;
        this.flags = flags;
    }

    public int getSpinnerColor() {
        return spinnerColor;
    }

    public void setSpinnerColor(int spinnerColor) {
        this.spinnerColor = spinnerColor;
    }
}
