/*
 * Refills the fragment's dialList on the main thread, then passes that same list to dialAdapter.
 */
package com.dradanor.orunningplus.function.main.clockface

import com.dradanor.db.model.LocalDialModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ClockFaceFragment.clockFaceRefresh(dials: kotlin.collections.List<LocalDialModel>) {
    withContext(Dispatchers.Main) {
        this@clockFaceRefresh.dialList.clear()
        this@clockFaceRefresh.dialList.addAll(dials)
    }
    // Runs after the main-thread block, so the adapter receives the completed list.
    this@clockFaceRefresh.dialAdapter?.setNewData(this@clockFaceRefresh.dialList)
}
