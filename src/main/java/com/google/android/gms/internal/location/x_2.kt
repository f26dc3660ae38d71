package com.google.android.gms.internal.location

import android.os.IBinder

/**
 * Calls the location service through its binder.
 */
class x_2(remote: IBinder) : z5.a_2(remote, "com.google.android.gms.location.internal.IGoogleLocationManagerService")
