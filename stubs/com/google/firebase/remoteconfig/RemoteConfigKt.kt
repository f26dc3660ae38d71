// Stands in for firebase-config-ktx (com.google.firebase.remoteconfig.remoteConfigSettings).
package com.google.firebase.remoteconfig

/**
 * Runs init on a new Builder, then builds it.
 */
fun remoteConfigSettings(init: FirebaseRemoteConfigSettings.Builder.() -> Unit): FirebaseRemoteConfigSettings {
    val builder = FirebaseRemoteConfigSettings.Builder()
    builder.init()
    return builder.build()
}
