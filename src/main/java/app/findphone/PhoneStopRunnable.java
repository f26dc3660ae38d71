/*
 * Runnable that ends the owning PhoneFinder's playback through stopPlayback. Kind 0 acts only
 * while the owner's mediaPlayer exists and is playing. Any other kind calls stopPlayback directly.
 */
package app.findphone;

import android.media.MediaPlayer;

public final class PhoneStopRunnable implements Runnable {

    public final int kind;
    public final PhoneFinder owner;

    public PhoneStopRunnable(PhoneFinder phoneFinder, int kind) {
        this.kind = kind;
        this.owner = phoneFinder;
    }

    @Override
    public final void run() {
        int i = kind;
        PhoneFinder phoneFinder = owner;
        switch (i) {
            case 0:
                nn.b.j(phoneFinder, "this$0");
                MediaPlayer mediaPlayer = phoneFinder.mediaPlayer;
                // When kind 0 finds no player, or a player that is not playing, it returns without
                // calling stopPlayback.
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    phoneFinder.stopPlayback();
                    return;
                }
                return;
            default:
                nn.b.j(phoneFinder, "this$0");
                phoneFinder.stopPlayback();
                return;
        }
    }
}
