/*
 * A suspend block that logs the file path and hands the file to the current manager's sendDial. An
 * exception posts a failed DIAL_SEND_END so that the screen clears its sending state. A normal
 * return posts nothing here.
 */
package com.dradanor.orunningplus.function.main.clockface

import app.log.AppHelper
import com.google.firebase.sessions.v0_2
import event.EventMessage
import kotlinx.coroutines.CoroutineScope
import org.greenrobot.eventbus.EventBus
import java.io.File

/**
 * Sends a downloaded watch face file to the watch through the current manager; a failure ends the
 * send with DIAL_SEND_END false.
 */
class MassiveDialFileCoroutine(private val file: File) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            AppHelper.logDebug("推送表盘文件 ${file.path}")
            v0_2.h().sendDial(file.path)
        } catch (e: Exception) {
            AppHelper.logError(e)
            // Without this event, a failure would leave isSending true and block every later pick
            // until the 20-second timeout fires.
            EventBus.getDefault().post(EventMessage("DIAL_SEND_END", false))
        }
    }
}
