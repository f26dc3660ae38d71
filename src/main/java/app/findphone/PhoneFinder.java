/*
 * Plays the phone's default ringtone on a looping MediaPlayer, and a main-thread handler posts a
 * timeout task a minute after each start. start first stops any earlier ring, so at most one
 * player exists at a time. stopPlayback cancels the pending timeout and releases the player. b, c
 * and trigger are further entry points that lead to start and stop.
 */
package app.findphone;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Rings the phone when the watch asks to find it: the default ringtone, looped, until the watch
 * stops it or a minute has passed.
 */
public final class PhoneFinder {
    // The ringing stops by itself after this many ms.
    private static final long MAX_RING_MS = 60000L;

    public final Context context;
    public MediaPlayer mediaPlayer;
    /**
     * The handler is bound to the main looper, so the timeout runs on the main thread whichever
     * thread called start.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeoutStop = new PhoneStopRunnable(this, 0);

    public PhoneFinder(Context context) {
        this.context = context;
    }

    public final void start() {
        // Releases any ring already playing and drops its pending timeout. A repeated request
        // therefore restarts the minute instead of adding a second player or letting an old
        // timeout cut the new ring short.
        stopPlayback();
        Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
        try {
            MediaPlayer player = new MediaPlayer();
            // Alarm usage makes the ring follow the alarm volume, not the media volume.
            player.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_ALARM)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build());
            player.setDataSource(context, uri);
            player.setLooping(true);
            player.setOnCompletionListener(new PlaybackCompletionListener(this, 0));
            player.setOnErrorListener(new PlaybackErrorListener(this, 0));
            player.prepare();
            player.start();
            // Only a fully started player is stored, so if any setup step throws, the field stays
            // null and stop has nothing to act on.
            mediaPlayer = player;
            handler.postDelayed(timeoutStop, MAX_RING_MS);
        } catch (Exception e) {
            Log.d("FindPhoneAndCall", "start failed: " + e);
            stopPlayback();
        }
    }

    public final void stop() {
        new PhoneStopRunnable(this, 1).run();
    }

    /** start() and stop() under the names the watch callbacks call. */
    public final void b() {
        start();
    }

    public final void c() {
        stop();
    }

    // The find-phone request of the packet-protocol watches.
    public final void trigger() {
        start();
    }

    public final void stopPlayback() {
        // The timeout is cancelled even when no player exists, so stop and a later start never
        // meet a stale timer.
        handler.removeCallbacks(timeoutStop);
        MediaPlayer player = mediaPlayer;
        mediaPlayer = null;
        if (player != null) {
            try {
                // isPlaying throws IllegalStateException when the player is in its error state, so
                // only the stop step is guarded and release still runs.
                if (player.isPlaying()) {
                    player.stop();
                }
            } catch (IllegalStateException e) {
                Log.d("FindPhoneAndCall", "stop failed: " + e);
            }
            player.release();
        }
    }
}
