package com.dradanor.orunningplus

import android.content.Context

class AppGlobals {
    companion object {
        @JvmStatic
        val appContext: Context
            get() = OSportApplication.sContext

        @JvmStatic
        val remoteConfig: com.google.firebase.remoteconfig.FirebaseRemoteConfig
            get() = OSportApplication.cachedValue.value
    }

    val instance: OSportApplication by OSportApplication.appContextHolder
}
