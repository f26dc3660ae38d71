/*
 * Renders the plan share card into one ARGB_8888 bitmap, then hands it to a confirm dialog whose
 * ShareBitmapListener shares it. The bitmap is made before the dialog opens, so the picture is
 * fixed at the moment of the call, not when the user confirms.
 */
package com.dradanor.orunningplus.function.plan.share

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.ImageView
import com.dradanor.orunningplus.utils.ResourceUtils
import share.ShareBitmapListener
import com.dradanor.orunningplus.R.string as StringRes

/**
 * The plan share picture: the background colour, the chosen picture and the share card drawn over
 * one another at the card's laid-out size, then offered to the system share sheet after the
 * leave-the-app prompt. Nothing happens before the card has been laid out.
 */
fun getScreenShot(picture: ImageView, card: View, background: ImageView, activity: PlanShareActivity) {
    val width = card.width
    val height = card.height
    if (width <= 0 || height <= 0) return
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    // Draw order sets the stacking: the background first, then the picture, then the card on top.
    // Each view draws at the origin of the card-sized canvas.
    background.draw(canvas)
    picture.draw(canvas)
    card.draw(canvas)
    val dialog = activity.getDialog(
        activity,
        ResourceUtils.getString(StringRes.reminder),
        ResourceUtils.getString(StringRes.leave_app_share_tip)
    ).setNegtive(ResourceUtils.getString(StringRes.picture_cancel)).setPositive(ResourceUtils.getString(StringRes.ok))
    activity.setDiologColor(dialog)
    dialog.setOnClickBottomListener(ShareBitmapListener(dialog, bitmap, activity))
    dialog.show()
}
