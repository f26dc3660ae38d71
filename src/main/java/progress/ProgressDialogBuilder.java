/*
 * Holds a context, a style and a bar colour that starts as Color.BLUE. ProgressDialogHelper reads
 * only the colour and takes its context as a separate argument.
 */
package progress;

import android.content.Context;
import android.graphics.Color;

/**
 * Settings of a {@link ProgressDialogHelper}: its style and the colour of its bar.
 */
public class ProgressDialogBuilder {
    public final Context context;
    public final int style;
    private int progressColor = Color.BLUE;

    public ProgressDialogBuilder(Context context, int style) {
        this.context = context;
        this.style = style;
    }

    public int getProgressColor() {
        return progressColor;
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
    }
}
