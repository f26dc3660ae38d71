package com.google.android.gms.location

import com.google.android.gms.internal.location.zze

/**
 * A last-location request with every field given; its constructor is package-private.
 */
fun newLastLocationRequest(maxUpdateAgeMillis: Long, granularity: Int, bypass: Boolean, impersonation: zze?): LastLocationRequest =
    LastLocationRequest(maxUpdateAgeMillis, granularity, bypass, impersonation)
