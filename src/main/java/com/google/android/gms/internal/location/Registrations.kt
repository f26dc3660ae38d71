package com.google.android.gms.internal.location

import android.app.PendingIntent
import android.os.IBinder

/**
 * A registration of a callback with the location service; its constructor is package-private.
 */
fun newRegistration(type: Int, listener: IBinder?, callback: IBinder?, intent: PendingIntent?, tag: String?): zzee =
    zzee(type, listener, callback, intent, tag)
