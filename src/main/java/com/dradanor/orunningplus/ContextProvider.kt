package com.dradanor.orunningplus

import android.content.Context

/**
 * The application context for code that has no context of its own.
 */
object ContextProvider {
    @JvmStatic
    fun getContext(): Context = OSportApplication.appContext
}
