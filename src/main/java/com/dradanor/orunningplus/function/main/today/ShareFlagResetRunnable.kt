/*
 * Clears the shared isShare flag when run: kinds 0 and 1 set it to false directly, and any other
 * kind delegates to WeeklyNewspaperShare.resetShareFlag.
 */
package com.dradanor.orunningplus.function.main.today

import com.dradanor.orunningplus.function.weeklyNewspaper.WeeklyNewspaperShare
import kotlin.jvm.internal.Ref

class ShareFlagResetRunnable(val isShare: Ref.BooleanRef, val kind: Int) : Runnable {
    override fun run() {

        when (kind) {
            0 -> isShare.element = false
            1 -> isShare.element = false
            else -> WeeklyNewspaperShare.resetShareFlag(isShare)
        }
    }
}
