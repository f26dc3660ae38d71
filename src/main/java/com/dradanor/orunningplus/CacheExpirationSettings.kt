/*
 * Sets a Remote Config builder's minimum fetch interval, in seconds, when passed as the
 * configuration block to remoteConfigSettings.
 */
package com.dradanor.orunningplus

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

class CacheExpirationSettings(private val cacheExpiration: Long) : (FirebaseRemoteConfigSettings.Builder) -> Unit {
    override fun invoke(settings: FirebaseRemoteConfigSettings.Builder) { settings.setMinimumFetchIntervalInSeconds(cacheExpiration) }
}
