package listeners;

import android.view.View;

import com.dradanor.orunningplus.function.about.AboutActivity;
import com.dradanor.orunningplus.function.about.GoogleMapTestActivity;
import com.dradanor.orunningplus.function.key.KeyCheckActivity;

/**
 * Clicks on the about page: type 0 is the version text and 0x01 the click area, each opening the
 * key check page after five taps within a second; 0x02 is the map key label, which opens the map
 * test page.
 */
public final class AboutClickListener implements View.OnClickListener {
    private static final int TAP_COUNT = 5;
    private static final long TAP_WINDOW_MS = 1000L;

    public final AboutActivity activity;
    public final int type;
    // The times of the last five taps, oldest first.
    private final long[] taps = new long[TAP_COUNT];

    public AboutClickListener(AboutActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        if (type == 0x02) {
            activity.startTo(GoogleMapTestActivity.class);
            return;
        }
        System.arraycopy(taps, 1, taps, 0, TAP_COUNT - 1);
        taps[TAP_COUNT - 1] = System.currentTimeMillis();
        // The fifth tap counts when the first of the five is at most a second old.
        if (taps[0] != 0L && taps[TAP_COUNT - 1] - taps[0] <= TAP_WINDOW_MS) {
            java.util.Arrays.fill(taps, 0L);
            activity.startTo(KeyCheckActivity.class);
        }
    }
}
