package com.dradanor.orunningplus.view.superbanner.view

import android.graphics.Rect

/**
 * Holds one banner image: an id, its on-screen rectangle and an optional URL.
 */
data class BannerImagerEntry(
    val id: Int = 0,
    val rect: Rect,
    val url: String?
)
