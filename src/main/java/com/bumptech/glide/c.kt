package com.bumptech.glide

import android.graphics.Bitmap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

/**
 * System and map helpers: whether the phone runs HarmonyOS and its version, and map marker
 * icons from a drawable or a bitmap.
 */
object c {

    /** True when the system reports the HarmonyOS brand. */
    @JvmStatic
    fun T(): Boolean {
        return try {
            val buildEx = Class.forName("com.huawei.system.BuildEx")
            val brand = buildEx.getMethod("getOsBrand").invoke(buildEx)
            "harmony".equals(brand?.toString(), ignoreCase = true)
        } catch (e: Throwable) {
            false
        }
    }

    /** HarmonyOS version from the system properties, or "" when there is none. */
    @JvmStatic
    fun z(): String {
        return try {
            val properties = Class.forName("android.os.SystemProperties")
            properties.getMethod("get", String::class.java).invoke(properties, "hw_sc.build.platform.version") as String
        } catch (e: Throwable) {
            ""
        }
    }

    @JvmStatic
    fun t(resourceId: Int): BitmapDescriptor = BitmapDescriptorFactory.fromResource(resourceId)

    @JvmStatic
    fun s(bitmap: Bitmap): BitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap)
}
