/*
 * Lazily created singleton with one nullable listener slot; each assignment replaces the earlier
 * listener, so readers must handle null.
 */
package sync

import com.dradanor.orunningplus.utils.SynchProgressListener

/**
 * Holds the listener of the screen in front that follows the data sync (MainActivity sets it in
 * onResume and clears it in onPause).
 */
class SyncProgressManager {

    var listener: SynchProgressListener? = null

    companion object {
        @JvmStatic
        val instance: SyncProgressManager by lazy { SyncProgressManager() }
    }
}
