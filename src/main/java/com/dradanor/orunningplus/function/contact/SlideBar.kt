/*
 * Draws a vertical alphabet index of A–Z plus '#'. When the user touches it, it reports the letter
 * under the finger to a single listener. dispatchTouchEvent turns the touch height into a letter
 * index, updates selectedIndex and touching, and calls invalidate. onDraw then highlights the
 * selected letter with a circle and a colour change. The listener's flag is true while the finger
 * is down or moving, and false on release.
 */
package com.dradanor.orunningplus.function.contact

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

class SlideBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // 字母表数据
    private val letters = arrayOf(
        "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"
    )

    private val paint = Paint()  // 画笔
    /**
     * A value of -1 means no letter is selected. It is reset to -1 on every release.
     */
    private var selectedIndex = -1  // 当前选中的索引

    var touching: Boolean = false  // 是否正在触摸
    private var listener: ((firstTouch: Boolean, word: String) -> Unit)? = null  // 触摸事件监听器

    var defaultColor: Int = Color.BLACK  // 默认字体颜色
    var chooseColor: Int = Color.MAGENTA  // 选中字体颜色
    /**
     * Setting this to 0 turns off the highlight circle.
     */
    var chooseBackgroundColor: Int = Color.LTGRAY!!  // 选中背景颜色
    var textSize: Int = 16  // 字体大小

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // 处理触摸事件
        val y = event.y
        // With height 540 and 27 letters, y = 100 gives 100 / 540 * 27 = 5, which is "F". A y
        // slightly above the top, such as -10, truncates to 0.
        val touchedIndex = (y / height * letters.size).toInt()
        val preIndex = selectedIndex

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touching = true  // 开始触摸
                // The listener fires only when the index changes and is in range, so small moves
                // within one letter send nothing.
                if (touchedIndex != preIndex && touchedIndex >= 0 && touchedIndex < letters.size) {
                    selectedIndex = touchedIndex
                    listener?.invoke(true, letters[touchedIndex])  // 通知外部监听器
                    invalidate()  // 重绘视图
                }
            }

            MotionEvent.ACTION_UP -> {
                touching = false  // 结束触摸
                // On release the letter under the finger is reported once more, with false, even
                // if it was already selected.
                if (touchedIndex in letters.indices) {
                    listener?.invoke(false, letters[touchedIndex])  // 通知外部监听器
                }
                selectedIndex = -1  // 重置选中索引
                invalidate()  // 重绘视图
            }

            MotionEvent.ACTION_MOVE -> {
                touching = true  // 继续触摸
                if (touchedIndex != preIndex && touchedIndex >= 0 && touchedIndex < letters.size) {
                    selectedIndex = touchedIndex
                    listener?.invoke(true, letters[touchedIndex])  // 通知外部监听器
                }
                invalidate()  // 重绘视图
            }
        }
        // Returning true consumes every event, so the view keeps receiving the whole gesture.
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // This is integer division, so any leftover pixels stay unused at the bottom.
        val itemHeight = height / letters.size  // 每个字母的高度

        // 绘制触摸状态下的背景
        if (touching && chooseBackgroundColor != 0) {
            paint.isAntiAlias = true
            paint.color = chooseBackgroundColor
            val max = maxOf(width, itemHeight)
            val min = minOf(width, itemHeight)
            // For width 60 and itemHeight 20, the padding is 20, so the circle spans x = 20 to 40
            // and is centred horizontally.
            val paddingSize = (max - min) / 2

            canvas.drawArc(
                RectF(
                    paddingSize.toFloat(), (itemHeight * selectedIndex).toFloat(),
                    (paddingSize + itemHeight).toFloat(), (itemHeight * selectedIndex + itemHeight).toFloat()
                ),
                0f, 360f, true, paint
            )
        }

        // 绘制字母
        letters.withIndex().forEach { letter ->
            paint.typeface = Typeface.DEFAULT
            paint.textAlign = Paint.Align.CENTER
            paint.isAntiAlias = true
            // Scales textSize by the screen density and adds 0.5 to round, so textSize 14 at
            // density 3 gives 42.5 px.
            paint.textSize = textSize * context.resources.displayMetrics.density + 0.5f
            paint.color = if (letter.index == selectedIndex) chooseColor else defaultColor
            paint.isFakeBoldText = touching  // 触摸时加粗字体

            val cx = (width / 2).toFloat()
            // The baseline is placed at the bottom of the letter's slot and lifted by half the
            // text width, which roughly centres the glyph vertically.
            val cy = itemHeight * letter.index + itemHeight - (paint.measureText(letter.value) / 2f)
            canvas.drawText(letter.value, cx, cy, paint)
            // Resetting after each letter is why every paint property is set again inside the
            // loop.
            paint.reset()  // 重置画笔
        }
    }

    /**
     * Setting a listener replaces the previous one, since only one is held.
     */
    fun setOnTouchLetterChangeListener(listener: (Boolean, String) -> Unit) {
        this.listener = listener
    }
}
