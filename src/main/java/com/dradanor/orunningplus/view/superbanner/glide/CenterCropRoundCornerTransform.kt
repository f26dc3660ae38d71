/*
 * Center-crops a bitmap to the requested output size, then redraws it with rounded corners whose
 * radius is given in pixels, as a Glide bitmap transformation. transform runs the crop first, and
 * roundCrop then paints the cropped bitmap through a clamped shader into a pooled bitmap of the
 * same size. The disk cache key includes the rounded radius, so each radius is cached separately.
 */
package com.dradanor.orunningplus.view.superbanner.glide

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

class CenterCropRoundCornerTransform(px: Int) : BitmapTransformation() {
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(id.toByteArray(Charsets.UTF_8))
    }

    public override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        val centerCropBitmap: Bitmap = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)
        return roundCrop(pool, centerCropBitmap)!!
    }

        private var radius = 0f

        private fun roundCrop(pool: BitmapPool, source: Bitmap?): Bitmap? {
            if (source == null) return null
            // The output bitmap is taken from the pool at the cropped size, and only the rounded
            // rectangle is drawn into it, so the corners outside it are left undrawn.
            val result = pool.get(source.width, source.height, Bitmap.Config.ARGB_4444)
            val canvas = Canvas(result)
            val paint = Paint()
            paint.shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            paint.isAntiAlias = true
            val rectF = RectF(0f, 0f, source.width.toFloat(), source.height.toFloat())
            canvas.drawRoundRect(rectF, radius, radius, paint)
            return result
        }

    init {
        radius = px.toFloat()
    }
    /**
     * A radius of 12.4 rounds to 12, so radii of 12.4 and 12 share one cache key.
     */
    val id: String get() = CenterCropRoundCornerTransform::class.java.name+Math.round(radius)
}
