/*
 * Static entry points that forward the watch's requests to two different BitUtils objects:
 * helper.BitUtils for the camera and uihelper.BitUtils for the reminder list. It holds no state
 * and returns what they return.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.RemindModel
import helper.BitUtils

/**
 * Screens and stores the pointer watch's requests reach: the remote camera and its reminders.
 */
object ActivityOpener {

    /** The watch asked for the camera: a photo when the camera screen is on top, else it opens. */
    @JvmStatic
    fun openCamera(manager: Any?) = BitUtils.openCamera(manager)

    /**
     * Answers from helper.BitUtils.isCameraActive, the same object openCamera uses.
     */
    @JvmStatic
    fun isCameraActivityTop(): Boolean = BitUtils.isCameraActive()

    /** Keeps the reminders the user saved before they go to the watch. */
    @JvmStatic
    fun storeReminds(reminds: List<RemindModel>) = uihelper.BitUtils.saveRemindList(reminds)
}
