/*
 * Only logs. action picks the wording, and manager.sportStarted is read when the runnable runs,
 * not when it was made.
 */
package com.dradanor.orunningplus.manager

import app.log.AppHelper

/**
 * Runs 500 ms after a phone-sport pause ([action] 0) or resume (1) went to the YC watch.
 */
class YcSportRunnable(private val manager: WatchManager, private val action: Int) : Runnable {

    override fun run() {
        AppHelper.logDebug((if (action == 0) "运动已暂停 " else "运动已继续 ") + manager.sportStarted)
    }
}
