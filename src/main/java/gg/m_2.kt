package gg

import app.log.AppHelper
import com.dradanor.orunningplus.utils.ResultCallback
import java.util.Calendar

/**
 * Result callback of a plan calendar entry: logs whether the entry starting at the calendar's
 * time was written. kind tells the entries apart in the log.
 */
class m_2(private val kind: Int, private val calendar: Calendar) : ResultCallback {

    override fun onSuccess() {
        AppHelper.logDebug("calendar entry $kind added: ${calendar.time}")
    }

    override fun onFailure() {
        AppHelper.logDebug("calendar entry $kind not added: ${calendar.time}")
    }
}
