/*
 * Plain state holder: listener, receiver and flag are public and set by outside code, and nothing
 * here registers or unregisters the receiver.
 */
package volume

import android.content.BroadcastReceiver
import android.content.Context
import listener.VolumeKeyListener

/**
 * Watches the phone's media volume for the Bluetooth service: its receiver hears volume changes
 * and hands them to the listener while one is set. [registered] tells whether the receiver is
 * registered on [context].
 */
class VolumeChangeObserver(val context: Context) {
    var volumeChangeListener: VolumeKeyListener? = null
    var volumeReceiver: BroadcastReceiver? = null
    var registered = false
}
