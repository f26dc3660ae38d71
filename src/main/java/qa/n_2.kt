/*
 * Logs the keys that each update changed. When type is 1, it also activates the fetched values so
 * later reads return them; with any other type, the update is only logged. Errors are logged as
 * warnings, and nothing is retried.
 */
package qa

import android.util.Log
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException

/**
 * Remote Config update listener: type 1 activates the updated values as soon as they arrive.
 */
class n_2(private val remoteConfig: FirebaseRemoteConfig, private val type: Int) : ConfigUpdateListener {

    override fun onUpdate(configUpdate: ConfigUpdate) {
        Log.d("RemoteConfig", "Updated keys: " + configUpdate.updatedKeys)
        when (type) {
            1 -> remoteConfig.activate()
        }
    }

    override fun onError(error: FirebaseRemoteConfigException) {
        Log.w("RemoteConfig", "Config update error", error)
    }
}
