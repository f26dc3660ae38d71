/*
 * Each run adds one to a count kept inside the task and posts the new count as text. The extra
 * constructors take the handler from an upgrade manager or an upgrade session.
 */
package app.dispatch3

import android.os.Handler
import java.util.TimerTask

/**
 * Counts the seconds of a PixArt upgrade and reports them to the upgrade's handler (message 4,
 * UI_CMD_UPDATE_TIMER_COUNTE, the count as text).
 */
class OtaTimerTask(private val handler: Handler) : TimerTask() {

    constructor(manager: OtaManager) : this(manager.handler)

    constructor(session: ota.OtaSession) : this(session.handler)

    private var seconds = 0

    override fun run() {
        seconds++
        handler.obtainMessage(4, seconds.toString()).sendToTarget()
    }
}
