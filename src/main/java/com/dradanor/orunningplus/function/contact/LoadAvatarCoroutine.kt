/*
 * Loads an image from a URL into the given view with Glide, and shows the contacts_sos drawable if
 * the load fails.
 */
package com.dradanor.orunningplus.function.contact

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.dradanor.orunningplus.R.drawable as DrawableIds
import com.dradanor.orunningplus.OSportApplication

/**
 * 加载头像
 *
 */
fun loadAvatar(url: String, imageView: ImageView) {
    // The application context ties the request to the app's lifetime rather than to any screen.
    val appContext = OSportApplication.getContext()
    Glide.with(appContext).load(url).error(DrawableIds.contacts_sos).into(imageView)
}
