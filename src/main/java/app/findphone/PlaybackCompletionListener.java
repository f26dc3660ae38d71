/*
 * Completion callback that ends playback on the owner it was built with. Kind 0 casts owner to
 * PhoneFinder and any other kind casts it to AlarmPlayer, so owner and kind must agree or the cast
 * throws ClassCastException.
 */
package app.findphone;

import android.media.MediaPlayer;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {

    public final int kind;
    public final Object owner;

    public PlaybackCompletionListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        switch (this.kind) {
            case 0:
                PhoneFinder phoneFinder = (PhoneFinder) this.owner;
                nn.b.j(phoneFinder, "this$0");
                phoneFinder.stopPlayback();
                return;
            default:
                AlarmPlayer alarmPlayer = (AlarmPlayer) this.owner;
                nn.b.j(alarmPlayer, "this$0");
                alarmPlayer.stopPlayback();
                return;
        }
    }
}
