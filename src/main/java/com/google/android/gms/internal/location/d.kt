package com.google.android.gms.internal.location

import android.os.Parcel
import android.os.Parcelable

/**
 * Writes and reads the values of location service calls.
 */
object d {
    /** Reads a value that may be null. */
    @JvmStatic
    fun a(parcel: Parcel, creator: Parcelable.Creator<*>): Parcelable? = zzc.zza(parcel, creator)

    /** Writes a value that may be null. */
    @JvmStatic
    fun b(parcel: Parcel, value: Parcelable?) = zzc.zzb(parcel, value)
}
