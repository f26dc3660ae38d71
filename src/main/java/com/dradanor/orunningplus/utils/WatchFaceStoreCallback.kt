/*
 * A listener for the CRP watch face store request. Each page or error is only logged; nothing is
 * stored or passed on.
 */
package com.dradanor.orunningplus.utils

import logging.logDebug
import logging.logError
import com.crrepa.ble.conn.bean.CRPWatchFaceStoreInfo
import com.crrepa.ble.conn.callback.CRPWatchFaceStoreListCallback

/**
 * Receives one tag's page of the CRP watch's dial store; the page is logged.
 */
class WatchFaceStoreCallback : CRPWatchFaceStoreListCallback {
    override fun onWatchFaceStoreChange(info: CRPWatchFaceStoreInfo) {
        // The page is logged through its own toString.
        logDebug("getDialList: watchFaceStore $info")
    }

    override fun onError(error: String) {
        logError("getDialList: watchFaceStore error $error")
    }
}
