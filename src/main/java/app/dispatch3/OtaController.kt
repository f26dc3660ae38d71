/*
 * Sends a status text to whichever of the two link types manager is. A manager of any other type
 * is ignored without error, so the manager's type decides whether notifyStatus has any effect.
 */
package app.dispatch3

/**
 * Runs a PixArt firmware upgrade: [manager] is the link the steps write to (an [OtaManager], or an
 * ota.OtaSession for the object based steps, RunnableTask kinds 0 and 1).
 */
class OtaController(@JvmField val manager: Any) {

    /** Reports the result of the watch's spec check as a step text. */
    fun notifyStatus(message: String) {
        when (manager) {
            is OtaManager -> manager.updateStatus(message)
            is ota.OtaSession -> manager.updateStatus(message)
        }
    }
}
