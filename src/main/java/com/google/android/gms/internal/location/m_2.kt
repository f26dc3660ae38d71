package com.google.android.gms.internal.location

import android.os.IInterface
import com.google.android.gms.common.Feature

/**
 * The client of the location service.
 */
interface m_2 {
    /** Whether the connected service has the feature. */
    fun y(feature: Feature): Boolean

    /** The connected service. */
    fun n(): IInterface
}
