package config

/**
 * A Remote Config update (the keys that changed).
 */
typealias ConfigUpdate = com.google.firebase.remoteconfig.ConfigUpdate
