package com.dradanor.orunningplus.manager

/**
 * The timed follow-up queries of the pointer watch manager (BleDeviceManager.todayQuery).
 */
typealias OplayerCommandTask = CommandTimerTask
