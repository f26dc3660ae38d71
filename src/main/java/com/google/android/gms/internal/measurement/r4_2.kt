/*
 * c_3 gives Java callers the ColorUtils object as a plain static field.
 */
package com.google.android.gms.internal.measurement

import com.dradanor.orunningplus.utils.ColorUtils

/**
 * App-wide defaults: [c_3] is the shared ColorUtils instance that screens read the app's package
 * name, theme and colours through.
 */
object r4_2 {
    @JvmField
    val c_3: ColorUtils = ColorUtils
}
