package listener

import app.dispatch2.CallbackDispatcher

/**
 * Hears the phone's media volume changes and pushes the volume and play state to the connected
 * watch. [kind] is the dispatcher kind the Bluetooth service creates it with.
 */
class VolumeKeyListener(@Suppress("UNUSED_PARAMETER") kind: Int) {
    fun onVolumeChanged(volume: Int) = CallbackDispatcher.onVolumeChanged(volume)
}
