/*
 * Completes the source task when the service answers: success sets the location, which may be
 * null, as the result; any other status fails it.
 */
package com.google.android.gms.internal.location

import android.location.Location
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.internal.TaskUtil

/**
 * The binder the location service answers a last-location request on; the answer completes the
 * task.
 */
class k_2(private val source: p6.h_2) : zzy() {
    override fun zzb(status: Status, location: Location?) {
        TaskUtil.setResultOrApiException(status, location, source)
    }
}
