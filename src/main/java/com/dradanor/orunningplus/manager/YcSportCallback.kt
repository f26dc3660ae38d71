/*
 * Response that only logs. action picks the pause or resume wording, followed by the code and the
 * manager's current sportType.
 */
package com.dradanor.orunningplus.manager

import app.log.AppHelper
import ycsdk.YcDataResponse

/**
 * The YC watch's answer to a phone-sport pause ([action] 0) or resume (1); code 0 means taken.
 */
class YcSportCallback(private val manager: WatchManager, private val action: Int) : YcDataResponse {

    override fun c(code: Int, map: HashMap<*, *>?) {
        AppHelper.logDebug((if (action == 0) "运动暂停 " else "运动继续 ") + code + " type " + manager.sportType)
    }
}
