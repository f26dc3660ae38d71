package com.dradanor.orunningplus

import android.content.Context

class AppGlobals {
    companion object {
        @JvmStatic
        val appContext: Context
            get() = OSportApplication.appContext

        @JvmStatic
        val remoteConfig: com.google.firebase.remoteconfig.FirebaseRemoteConfig
            get() = OSportApplication.remoteConfig

        // The same context as a call, for the callers that ask for it that way.
        @JvmStatic
        @JvmName("appContextOf")
        fun getAppContext(): Context = appContext

        @JvmStatic
        fun getContext(): Context = appContext

        fun getInstance(): OSportApplication = OSportApplication.instance

        /** The open Realm (com.bumptech.glide.d.s). */
        val db get() = com.bumptech.glide.d.s

        // The application as the type the caller names (the OTA and ring connects use Application).
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun <T : android.app.Application> getApplication(): T = OSportApplication.instance as T

        @JvmStatic
        @JvmName("application")
        fun getApplication(): android.app.Application = OSportApplication.instance
    }

    val instance: OSportApplication get() = OSportApplication.instance

    // OSportApplication.appGlobals is one of these; its callers read the context from it.
    val appContext: Context
        @JvmName("contextOfApp") get() = OSportApplication.appContext
}
