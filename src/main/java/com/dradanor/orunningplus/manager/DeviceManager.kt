package com.dradanor.orunningplus.manager

/**
 * The MelriTec watch manager under the name LazyServiceFactory and the sync loop use.
 */
typealias DeviceManager = MelriTecManager
