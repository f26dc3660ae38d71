/*
 * Extends the zxing ViewfinderView to draw a flash icon centered on the bottom edge of the framing
 * rectangle, and turns touches on that icon into calls to onIconClickListener. onDraw records in
 * lightBounds where the icon was painted, and onTouchEvent hit-tests touches against that
 * rectangle. Because of this, touches only register after at least one draw that had both a
 * framing rectangle and a preview size.
 */
package com.dradanor.orunningplus.function.connect

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import app.log.AppHelper
import com.journeyapps.barcodescanner.CameraPreview
import com.journeyapps.barcodescanner.ViewfinderView
import com.dradanor.orunningplus.R.drawable as DrawableIds
import com.dradanor.orunningplus.OSportApplication

/**
 * 显示扫描框以及闪光灯控制
 */
class CustomViewfinderView(context: Context?, attrs: AttributeSet?) :
    ViewfinderView(context, attrs) {

    @JvmField
    val lightBounds = Rect()
    @JvmField
    var onIconClickListener: (() -> Unit)? = null


    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 绘制完成后，额外地执行自己的绘制代码
        val frame = framingRect
        val previewFrame = previewSize
        // Both values stay null until the camera preview has a size; in that case nothing extra is
        // drawn and lightBounds keeps its previous value.
        if (frame == null || previewFrame == null) {
            return
        }
        // 绘制闪光灯的图标
        val bitmap = BitmapFactory.decodeResource(OSportApplication.getContext().resources, DrawableIds.scan_lighton)
        // 获取Bitmap的高度
        val bitmapHeight = bitmap.height
        // 获取Bitmap的宽度
        val bitmapWidth = bitmap.width
        // Example: a frame starting at left 100 with width 400 and an icon 60 pixels wide gives
        // left 270 and right 330, and the top sits one icon height above frame.bottom.
        val left = frame.left + frame.width() / 2.0f - bitmapWidth / 2.0f
        val right = frame.right - frame.width() / 2.0f + bitmapWidth / 2.0f
        val top = frame.bottom - bitmapHeight
        val bottom = frame.bottom

        lightBounds.set(left.toInt(), top, right.toInt(), bottom)
        canvas.drawBitmap(bitmap, left, top.toFloat(), Paint())

    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event != null) {
            val action = event.action
            if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
                val x = event.x.toInt()
                val y = event.y.toInt()
                if (lightBounds.contains(x, y)) {
                    // 图标内部被点击了
                    val listener = onIconClickListener
                    if (listener != null) {
                        listener.invoke()
                        AppHelper.logDebug("点击闪光灯图标")
                    }
                }
            }
        }
        // Returning false on ACTION_DOWN means Android sends no further events of that gesture to
        // this view, so in practice the listener fires on the press only.
        return false
    }

    fun setOnIconClickListener(onIconClickListener: () -> Unit) {
        this.onIconClickListener = onIconClickListener
    }

    override fun setCameraPreview(cameraPreview: CameraPreview?) {
        super.setCameraPreview(cameraPreview)
        // Redraws so the icon appears once a preview is attached.
        this.invalidate()
    }

}
