/*
 * Sends the download task's file path through sendDial on the instance returned by v0_2.h().
 */
package com.dradanor.orunningplus.function.main.clockface

import com.arialyy.aria.core.task.DownloadTask
import com.google.firebase.sessions.v0_2

suspend fun downloadTaskSave(entity: DownloadTask) {
    v0_2.h().sendDial(entity.filePath)
}
