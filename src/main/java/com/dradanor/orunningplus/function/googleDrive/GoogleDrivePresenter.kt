package com.dradanor.orunningplus.function.googleDrive

/**
 * The presenter of the Google Drive screen as the screen holds it.
 */
interface GoogleDrivePresenter
