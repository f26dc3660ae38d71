/*
 * Builds a new DfuController on each call from the manager's connector, which must be an
 * FcConnector or the cast throws ClassCastException.
 */
package com.dradanor.orunningplus.manager

import android.os.Environment
import app.fc.connector.FcConnector
import app.dfu.DfuController

class CreateDownloadManagerBlock(private val manager: MelriTecManager):() -> DfuController{
    override fun invoke(): DfuController {
        val fcConnector = manager.connector as FcConnector

        val bluetoothHelper = fcConnector.bluetoothHelper
        // The directory is the app-specific external Downloads folder, and getExternalFilesDir
        // returns null when that storage is unavailable.
        val createForOta = DfuController(
            fcConnector.application,
            bluetoothHelper,
            fcConnector,
            true,
            fcConnector.application.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
        )

        return createForOta
    }

}
