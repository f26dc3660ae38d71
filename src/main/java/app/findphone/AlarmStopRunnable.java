/*
 * Runnable that ends the owning AlarmPlayer's playback through stopPlayback. Kind 0 first checks
 * that the owner's mediaPlayer exists and is playing. Any other kind calls stopPlayback directly.
 */
package app.findphone;

import android.media.MediaPlayer;

/**
 * Stops the alarm player's playback; kind 0 stops only while the player is still playing.
 */
public final class AlarmStopRunnable implements Runnable {

    public final int kind;
    public final AlarmPlayer owner;

    public AlarmStopRunnable(AlarmPlayer alarmPlayer, int kind) {
        this.kind = kind;
        this.owner = alarmPlayer;
    }

    @Override
    public final void run() {
        int i = kind;
        AlarmPlayer alarmPlayer = owner;
        switch (i) {
            case 0:
                nn.b.j(alarmPlayer, "this$0");
                MediaPlayer mediaPlayer = alarmPlayer.mediaPlayer;
                // A null or idle player makes kind 0 do nothing, so a stop that runs after
                // playback has ended is skipped.
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    alarmPlayer.stopPlayback();
                    return;
                }
                return;
            default:
                nn.b.j(alarmPlayer, "this$0");
                alarmPlayer.stopPlayback();
                return;
        }
    }
}
