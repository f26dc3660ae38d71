/*
 * A process-wide singleton whose MediaPlayer and asset descriptor are public fields that other
 * code fills in; stopPlayback is its only operation.
 */
package app.findphone;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

/**
 * The alarm sound of the app: one player for the process, its sound given as an asset by the
 * Bluetooth service.
 */
public final class AlarmPlayer {
    private static AlarmPlayer instance;

    public final Context context;
    public AssetFileDescriptor assetFileDescriptor;
    public MediaPlayer mediaPlayer;

    private AlarmPlayer(Context context) {
        this.context = context;
    }

    /**
     * The shared player, made with the first context given; null without a context.
     */
    public static synchronized AlarmPlayer getInstance(Context context) {
        if (instance == null && context != null) {
            // The application context is kept instead of the one passed in, so the singleton never
            // holds on to an activity.
            instance = new AlarmPlayer(context.getApplicationContext());
        }
        return instance;
    }

    public final void stopPlayback() {
        // The field is cleared before the player is stopped, so the player is released once and
        // later calls find nothing to stop.
        MediaPlayer player = mediaPlayer;
        mediaPlayer = null;
        if (player != null) {
            if (player.isPlaying()) {
                player.stop();
            }
            player.release();
        }
    }
}
