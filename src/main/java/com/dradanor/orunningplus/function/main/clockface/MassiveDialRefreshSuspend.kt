package com.dradanor.orunningplus.function.main.clockface

import com.dradanor.db.model.LocalDialModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun massiveDialRefresh(
    deviceType: String,
    self: MassiveDialFragment,
    dials: kotlin.collections.List<LocalDialModel>,
) {
    // The list is emptied and refilled on the main thread, and the adapter is updated only
    // afterwards.
    withContext(Dispatchers.Main) {
        self.dialList.clear()
        self.dialList.addAll(dials)
    }
    // Only "DEVICE_ZH" uses zhAdapter. If the chosen adapter is null, the list changes but nothing
    // shows it.
    if (deviceType == "DEVICE_ZH") {
        self.zhAdapter?.setNewData(self.dialList)
    } else {
        self.adapter?.setNewData(self.dialList)
    }
}
