package com.dradanor.orunningplus.function.googleDrive

/**
 * The presenter side of the Google Drive screen; GoogleDriveSyncPresenter implements it.
 */
interface IGoogleDrivePresenter : GoogleDrivePresenter
