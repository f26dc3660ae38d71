package com.dradanor.orunningplus

import android.app.Application
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.provider.Settings
import androidx.core.content.FileProvider
import androidx.test.platform.app.InstrumentationRegistry
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import app.ble.BluetoothHolder
import com.dradanor.orunningplus.manager.BluetoothDeviceSyncManager
import com.dradanor.orunningplus.manager.MrdManager
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.utils.PushRequestHelper
import org.robolectric.Robolectric
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowApplication

/**
 * Robolectric, the app's host here, doesn't start the manifest's content providers; Android starts them before
 * Application.onCreate, and the Firebase, WorkManager and lifecycle libraries start through them. This starts them
 * the way Android does (higher initOrder first) when the Application's onCreate calls super.onCreate().
 * A device also has an ANDROID_ID, which Robolectric's settings start without; this gives it one.
 * PreferenceStore keeps the preferences it first opened for the process's life, but here one JVM runs every test,
 * each with a new Application and empty data as after an install; so what an earlier test's app stored is emptied
 * when a new Application starts (not when a test runs the same one's onCreate again, as a restart keeps its data).
 * Likewise the Oplayer and MRD commands an earlier test left waiting on their answer timeout, which that test's looper
 * dropped, are let go, FileProvider's paths, which it keeps with the first app's data dir, are found again for the
 * new one, and the sport push resources' last set-up time (on an earlier test's clock, which each test starts again) is
 * cleared, as a new process starts without one; so are the frames the Oplayer stand-in took.
 * Robolectric ends each test with the app's onTerminate and leaves that test's screens and services as they were:
 * still registered for the app's events and running their timers, they would answer the events of the tests after it.
 * As the end of the app's process does on Android, onTerminate closes them.
 */
@Implements(Application::class)
class ProvidersShadow : ShadowApplication() {
    @Implementation
    protected fun onCreate() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        val prefs = PreferenceStore.javaClass.getDeclaredField("prefsHolder\$delegate").apply { isAccessible = true }.get(null) as Lazy<*>
        if (app !== started && prefs.isInitialized()) PreferenceStore.getPrefs().edit().clear().commit()
        if (app !== started && BluetoothDeviceSyncManager.instanceLazy.isInitialized()) BluetoothDeviceSyncManager.instance.clearCommandQueue()
        if (app !== started && MrdManager.instanceLazy.isInitialized()) MrdManager.instance.clearCommandQueue()
        if (app !== started) PushRequestHelper.lastPushTime = 0
        if (app !== started && BluetoothHolder.instanceLazy.isInitialized()) BluetoothHolder.instanceLazy.value.sentFrames.clear()
        if (app !== started) (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        started = app
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5a3c9e0d1f2b4c6d")
        val providers = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers ?: return
        for (info in providers.sortedByDescending { it.initOrder }) {
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(info.name) as Class<ContentProvider>
            Robolectric.buildContentProvider(cls).create(info)
        }
    }

    @Implementation
    protected fun onTerminate() {
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        fun inStages(vararg stages: Stage) = stages.flatMap { ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(it) }
        inStages(Stage.RESUMED).forEach { runCatching { instrumentation.callActivityOnPause(it) } }
        inStages(Stage.STARTED, Stage.RESTARTED, Stage.PAUSED).forEach { runCatching { instrumentation.callActivityOnStop(it) } }
        inStages(Stage.CREATED, Stage.STOPPED).forEach { runCatching { instrumentation.callActivityOnDestroy(it) } }
        ServiceHostShadow.destroyServices()
    }

    companion object {
        private var started: Application? = null
    }
}
