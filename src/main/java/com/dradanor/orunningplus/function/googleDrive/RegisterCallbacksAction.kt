/*
 * Implemented by GoogleDirveActivity; the text may be null.
 */
package com.dradanor.orunningplus.function.googleDrive

/**
 * The view side of the Google Drive screen: what the presenter's handler reports to it.
 */
interface RegisterCallbacksAction {
    fun showToast(text: String?)
}
