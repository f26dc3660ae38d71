/*
 * Reads whether the app is debuggable and uses that one value to switch DebugLog and both LogTags
 * debug flags before logging a startup message; it depends on nothing.
 */
package com.dradanor.orunningplus.init

import android.content.Context
import android.content.pm.ApplicationInfo
import androidx.startup.Initializer
import com.dradanor.orunningplus.utils.LogTags
import diagnostics.DebugLog
import app.log.AppHelper

class LogInitializer: Initializer<Boolean> {
    override fun create(context: Context): Boolean {
        val isDebug = try {
            val info = context.applicationInfo
            // Infix and binds tighter than !=, so this tests the masked flag bit; any exception
            // falls back to false.
            info.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        } catch (e: Exception) {
            false
        }
        DebugLog.enabled = isDebug
        LogTags.isDebug = isDebug
        LogTags.isDebugLog = isDebug
        AppHelper.logDebug("App日志库初始化成功！！！")
        return true
    }

    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return mutableListOf()
    }
}
