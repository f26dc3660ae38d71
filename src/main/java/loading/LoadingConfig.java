package loading;

import android.content.Context;
import android.graphics.Color;

/**
 * Look of a {@link LoadingDialog}: its style and the colour of its bar.
 */
public class LoadingConfig {
    public final Context context;
    public final int style;
    private int color = Color.BLUE;

    public LoadingConfig(Context context, int style) {
        this.context = context;
        this.style = style;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
