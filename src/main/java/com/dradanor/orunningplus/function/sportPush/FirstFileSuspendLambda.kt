/*
 * Forwards the given file's path to the shared DeviceManager's pushDialFile.
 */
package com.dradanor.orunningplus.function.sportPush

import com.dradanor.orunningplus.manager.DeviceManager
import java.io.File

suspend fun pushFirstFile(firstFile: File) {
    DeviceManager.instance.pushDialFile(firstFile.path)
}
