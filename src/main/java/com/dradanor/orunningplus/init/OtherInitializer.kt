/*
 * Registers application-wide hooks at startup: foreground tracking, the settings manager's
 * AudioManager, a PermissionRequest lifecycle callback, an empty StrictMode VM policy, the shared
 * application reference and locale listeners. It casts the given context to Application, so any
 * other context throws ClassCastException. No dependencies are declared.
 */
package com.dradanor.orunningplus.init

import android.app.Application
import android.content.Context
import android.media.AudioManager
import android.os.Handler
import android.os.LocaleList
import android.os.Looper
import android.os.StrictMode
import androidx.startup.Initializer
import com.dradanor.orunningplus.utils.ForegroundTracker
import com.dradanor.orunningplus.utils.ManagerProvider
import holder.AppContextHolder
import lifecycle.PermissionRequest
import locale.LocaleActivityCallbacks
import app.locale.LocaleChangeListener as LocaleComponentCallbacks

class OtherInitializer: Initializer<Boolean> {
    override fun create(context: Context): Boolean {
        val application = context as Application
        //注册应用的前后台监听
        application.registerActivityLifecycleCallbacks(ForegroundTracker.INSTANCE)
        //初始化音频管理
        ManagerProvider.getSettingsManager().apply {
            am = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        }
        //初始化Activity生命周期
        val lifecycleCallbacks = PermissionRequest()
        val handler = Handler(Looper.getMainLooper())
        val runnable = Runnable { }
        // Each time this callback fires, it schedules the empty runnable on the main thread 5
        // seconds later.
        lifecycleCallbacks.onCreate = {
            handler.postDelayed(runnable, 5000)
        }
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks.callbacks as Application.ActivityLifecycleCallbacks)

        //设置空的 VmPolicy，不检测文件 Uri 暴露
        val builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())
        // build() has already run, so this detection is not part of the installed policy.
        builder.detectFileUriExposure()

        application.apply {
            AppContextHolder.application = this
            registerComponentCallbacks(LocaleComponentCallbacks())
            // Makes the process default locale list match the application's current configuration.
            LocaleList.setDefault(resources.configuration.locales)
            registerActivityLifecycleCallbacks(LocaleActivityCallbacks())
        }
        return true
    }

    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return mutableListOf()
    }
}
