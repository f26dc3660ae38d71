package com.google.crypto.tink.internal

import com.google.crypto.tink.monitoring.MonitoringClient

/**
 * The monitoring client, by the short name the cipher wrappers use.
 */
typealias i_2 = MonitoringClient
