/*
 * Checks the broadcast's action and stream type, then reads the current music volume from
 * AudioManager rather than from the intent and passes it to whatever listener the observer holds
 * at that moment.
 */
package receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import volume.VolumeChangeObserver

/**
 * Receives the phone's volume changes and passes the media volume to the observer's listener.
 * Changes of other streams are ignored.
 */
class VolumeBroadcastReceiver(private val observer: VolumeChangeObserver) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // A broadcast that lacks the stream extra reads -1 and is dropped here.
        if (intent.action != "android.media.VOLUME_CHANGED_ACTION" ||
            intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", -1) != AudioManager.STREAM_MUSIC
        ) {
            return
        }
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // The listener is read again on each broadcast and may be null, in which case nothing is
        // delivered.
        observer.volumeChangeListener?.onVolumeChanged(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC))
    }
}
