/*
 * Base for the app's services. It refuses binding, sets the context and notification manager in
 * onCreate, and unregisters the service from the default EventBus on destroy if a subclass
 * registered it. The lateinit fields can be used only after onCreate has run, and onStartCommand
 * is final and returns the default behaviour.
 */
package com.dradanor.orunningplus.base

import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import com.dradanor.orunningplus.AppGlobals
import com.dradanor.orunningplus.R

abstract class BaseService : Service() {

    lateinit var context: Context
    lateinit var notificationManager: NotificationManager

    val appNameRes: Int = R.string.app_name
    /**
     * Title and app name point to the same string resource.
     */
    val titleRes: Int = appNameRes

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        this.context = AppGlobals.appContext
        this.notificationManager =
            this.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
    }

    override fun onDestroy() {
        if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    final override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return super.onStartCommand(intent, flags, startId)
    }
}
