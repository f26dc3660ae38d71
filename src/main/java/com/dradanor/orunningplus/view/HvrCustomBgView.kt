/*
 * Draws a background image stretched to fill the view, with a green dot over it placed from
 * percentage coordinates. setPointCoordinates turns the percentages into pixel positions, stores
 * them in pointX and pointY and calls invalidate. onDraw reads those fields on the next pass, so a
 * new position only shows once layout has given the view a non-zero size.
 */
package com.dradanor.orunningplus.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.health.connect.client.records.b
import com.dradanor.orunningplus.R.drawable as DrawableIds
import app.log.AppHelper

class HvrCustomBgView : View {
    /**
     * Pixel position of the dot. The starting value of 125 is what gets drawn until
     * setPointCoordinates succeeds after layout.
     */
    private var pointX: Float = 125f
    private var pointY: Float = 125f

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val paint = Paint()

        paint.setDither(true)
        // The resource is decoded and rescaled to the current width and height on every draw. The
        // image therefore always fills the view exactly, even after a size change, but does not
        // keep its aspect ratio.
        var mBitmap = BitmapFactory.decodeResource(context.resources, DrawableIds.bg_hrv);
        mBitmap = Bitmap.createScaledBitmap(mBitmap, width, height, true);
        canvas.drawBitmap(mBitmap, 0f, 0f, paint);

        val point = Paint()
        point.color = Color.GREEN // 设置点的颜色
        point.style = Paint.Style.FILL
        point.setAntiAlias(true)
        val radius = 10f // 设置点的半径
        canvas.drawCircle(pointX, pointY, radius, point)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec);
        var widthSize = MeasureSpec.getSize(widthMeasureSpec);
        val heightMode = MeasureSpec.getMode(heightMeasureSpec);
        var heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // In UNSPECIFIED mode the spec size carries no limit, so the screen's pixel size is used
        // instead. For EXACTLY and AT_MOST the spec size is taken as is.
        if (widthMode == MeasureSpec.UNSPECIFIED) {
            widthSize = resources.displayMetrics.widthPixels;
        }
        if (heightMode == MeasureSpec.UNSPECIFIED) {
            heightSize = resources.displayMetrics.heightPixels;
        }
        b.v("pointXpointX=", widthSize, " pointY", heightSize)
        setMeasuredDimension(widthSize, heightSize);
    }

    fun setPointCoordinates(x: Float, y: Float) {
        // Before layout both are zero, so the call is dropped and the dot stays where it was.
        if (width == 0 || height == 0) {
            return
        }
        // 计算新的点的位置
        pointX = (x * width) / 100f
        pointY = height  - ((y * height) / 100f )

        AppHelper.logDebug("pointXpointX=" + pointX + " pointY" + pointY)
        // 重新绘制视图
        invalidate()
    }
}
