/*
 * Error callback that logs the first error code under the FindPhoneAndCall tag and stops the
 * owner's playback. Kind 0 expects a PhoneFinder owner; any other kind expects an AlarmPlayer.
 */
package app.findphone;

import android.media.MediaPlayer;
import android.util.Log;

public final class PlaybackErrorListener implements MediaPlayer.OnErrorListener {

    public final int kind;
    public final Object owner;

    public PlaybackErrorListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        switch (this.kind) {
            case 0:
                PhoneFinder phoneFinder = (PhoneFinder) this.owner;
                nn.b.j(phoneFinder, "this$0");
                Log.d("FindPhoneAndCall", "Media Player onError:" + i);
                phoneFinder.stopPlayback();
                // Returning false reports the error as unhandled, so MediaPlayer then also calls
                // its completion listener if one is set.
                return false;
            default:
                AlarmPlayer alarmPlayer = (AlarmPlayer) this.owner;
                nn.b.j(alarmPlayer, "this$0");
                Log.d("FindPhoneAndCall", "Media Player onError:" + i);
                alarmPlayer.stopPlayback();
                return false;
        }
    }
}
