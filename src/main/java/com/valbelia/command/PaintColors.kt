package com.valbelia.command

import android.graphics.Paint
import com.dradanor.orunningplus.OSportApplication

/**
 * Gives paint the colour of the colour resource, as CommonUtils.setPaintColor does, for callers
 * that write it on the application.
 */
fun OSportApplication.Companion.setPaintColor(colorResId: Int, paint: Paint) =
    CommonUtils.setPaintColor(this, colorResId, paint)
