/*
 * a starts empty and holds the registered client atomically on the shared instance b. c ignores
 * its three arguments and always returns the logger that does nothing.
 */
package com.google.crypto.tink.internal

import com.google.crypto.tink.monitoring.MonitoringClient
import java.util.concurrent.atomic.AtomicReference

/**
 * Holds the registered monitoring client; with none registered the cipher wrappers fall back to
 * the client that logs nothing.
 */
class j_2 {

    @JvmField
    val a = AtomicReference<i_2?>()

    companion object {
        @JvmField
        val b = j_2()

        @JvmField
        val c: i_2 = MonitoringClient { _, _, _ -> MonitoringUtil.DO_NOTHING_LOGGER }
    }
}
