/*
 * getInstance is synchronized, so two threads cannot create two holders at once. The holder keeps
 * the application context and an asset descriptor that callers set and read directly.
 */
package player;

import android.content.Context;
import android.content.res.AssetFileDescriptor;

/**
 * The music of the app's find-phone ring: one holder for the process, its sound given as an asset
 * by the Bluetooth service.
 */
public final class MusicPlayer {
    private static MusicPlayer instance;

    public final Context context;
    /**
     * Null until a caller sets it; nothing here opens it or closes it.
     */
    public AssetFileDescriptor assetFileDescriptor;

    private MusicPlayer(Context context) {
        this.context = context;
    }

    /**
     * The shared holder, made with the first context given; null without a context.
     */
    public static synchronized MusicPlayer getInstance(Context context) {
        // Later calls return the first holder and ignore their own context. Until some call passes
        // a context, the result is null.
        if (instance == null && context != null) {
            // The application context is kept instead of the caller's, so a holder that lives as
            // long as the process does not keep an activity in memory.
            instance = new MusicPlayer(context.getApplicationContext());
        }
        return instance;
    }
}
