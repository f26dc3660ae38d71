package com.dradanor.orunningplus

import android.app.Application
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.provider.Settings
import org.robolectric.Robolectric
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowApplication

/**
 * Robolectric, the app's host here, doesn't start the manifest's content providers; Android starts them before
 * Application.onCreate, and the Firebase, WorkManager and lifecycle libraries start through them. This starts them
 * the way Android does (higher initOrder first) when the Application's onCreate calls super.onCreate().
 * A device also has an ANDROID_ID, which Robolectric's settings start without; this gives it one.
 */
@Implements(Application::class)
class ProvidersShadow : ShadowApplication() {
    @Implementation
    protected fun onCreate() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5a3c9e0d1f2b4c6d")
        val providers = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers ?: return
        for (info in providers.sortedByDescending { it.initOrder }) {
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(info.name) as Class<ContentProvider>
            Robolectric.buildContentProvider(cls).create(info)
        }
    }
}
