package com.dradanor.orunningplus.manager

/**
 * The YC watch manager under the name the YC answers use.
 */
typealias YcDeviceManager = WatchManager
