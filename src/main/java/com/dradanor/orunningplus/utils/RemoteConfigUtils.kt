/*
 * Lets Java code read a remote-config string by key without going through AppDataSyncHelper
 * directly.
 */
package com.dradanor.orunningplus.utils

/**
 * Remote-config reads for Java callers (see AppDataSyncHelper.getRemoteConfig).
 */
object RemoteConfigUtils {
    @JvmStatic
    fun getRemoteConfig(key: String): String = AppDataSyncHelper.getRemoteConfig(key)
}
