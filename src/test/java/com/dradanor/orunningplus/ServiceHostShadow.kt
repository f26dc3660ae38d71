package com.dradanor.orunningplus

import android.app.Service
import android.content.Intent
import android.content.ServiceConnection
import android.os.Handler
import android.os.Looper
import org.robolectric.Robolectric
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowContextImpl

/**
 * Robolectric, the app's host here, hands a bound ServiceConnection no binder; Android creates the service that the
 * intent names (BIND_AUTO_CREATE), calls its onBind and passes that binder on, after the caller's own work is done.
 * This does the same for the services of the manifest, and destroys them when the test's app ends (ProvidersShadow.onTerminate).
 */
@Implements(className = "android.app.ContextImpl")
class ServiceHostShadow : ShadowContextImpl() {
    @Implementation
    override fun bindService(intent: Intent, conn: ServiceConnection, flags: Int): Boolean {
        val component = intent.component
        val cls = component?.let { runCatching { Class.forName(it.className) }.getOrNull() }
        if (cls == null || !Service::class.java.isAssignableFrom(cls)) return super.bindService(intent, conn, flags)
        Handler(Looper.getMainLooper()).post {
            @Suppress("UNCHECKED_CAST")
            val service = Robolectric.buildService(cls as Class<out Service>, intent).create().get()
            services.add(service)
            conn.onServiceConnected(component, service.onBind(intent))
        }
        return true
    }

    companion object {
        private val services = ArrayList<Service>()

        fun destroyServices() {
            services.forEach { runCatching { it.onDestroy() } }
            services.clear()
        }
    }
}
