/*
 * The list is narrowed to stored dials, and the same narrowed list goes to setup first and then to
 * refresh; an empty or mismatched input reaches both as an empty list.
 */
package com.dradanor.orunningplus.function.main.clockface

import com.dradanor.db.model.LocalDialModel

/**
 * Shows a loaded dial list: the stored dials grouped by category in the category list, then all
 * of them in the dial grid. Entries that are not stored dials are left out.
 */
suspend fun ClockFaceFragment.dialDownloadStatus(dialData: List<Any>) {
    val dials = dialData.filterIsInstance<LocalDialModel>()
    clockFaceSetup(dials)
    clockFaceRefresh(dials)
}
