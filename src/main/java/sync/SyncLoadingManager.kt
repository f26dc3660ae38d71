/*
 * Eagerly built singleton whose only action forwards to the media manager's stop. It keeps no
 * state, so each reset call simply repeats that stop.
 */
package sync

import app.melritec.ops.AppUtils

/**
 * What the sync screen stops when it leaves for the main screen: the phone's ringing player
 * (AppUtils.getMediaManager), here under the name the screen's timeout task uses.
 */
class SyncLoadingManager private constructor() {

    /** Stops the ringing player, as the sync screen does once the watch is back. */
    fun reset() {
        AppUtils.getMediaManager().stop()
    }

    companion object {
        private val instance = SyncLoadingManager()

        @JvmStatic
        fun getInstance(): SyncLoadingManager = instance
    }
}
