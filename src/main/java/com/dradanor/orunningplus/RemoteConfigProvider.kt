package com.dradanor.orunningplus

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * The app's Remote Config instance for Java callers.
 */
object RemoteConfigProvider {
    @JvmStatic
    fun getRemoteConfig(): FirebaseRemoteConfig = OSportApplication.remoteConfig
}
