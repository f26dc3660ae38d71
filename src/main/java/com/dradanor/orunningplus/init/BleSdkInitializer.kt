/*
 * Does no setup and returns true; its listed dependency makes App Startup run RxBleInitializer
 * first.
 */
package com.dradanor.orunningplus.init

import android.content.Context
import androidx.startup.Initializer

class BleSdkInitializer: Initializer<Boolean> {
    override fun create(context: Context): Boolean {
        return true
    }
    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return mutableListOf(RxBleInitializer::class.java)
    }
}
