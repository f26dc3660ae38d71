/*
 * Draws one dial data element from a fixed 28-pixel text paint. The icon size, the measured size
 * and the icon tint all derive from that paint. Setters that change the layout, such as direction,
 * hidden text or type, call requestLayout and invalidate; colour only redraws. Positions set
 * before layout are stored and applied again in onLayout, so the final x and y match what was set.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.utils.ResourceUtils
import dialelement.DialElementType
import dialelement.ElementDirection

/**
 * A data element of a designed dial (date, steps, heart rate, distance, calories, weather, battery,
 * week): its icon and its name, side by side (horizontal) or icon above name (vertical), at its
 * place on the dial. A vertical icon direction turns the icon a quarter turn; the name can be
 * hidden.
 */
class DialElementView(context: Context) : View(context) {

    /**
     * The paint's colour also tints the icon through applyColor, and its text size sets the icon
     * size.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textSize = TEXT_SIZE
    }

    /**
     * Placeholder until setElementType runs; with no icon loaded yet, only the empty name is
     * measured.
     */
    private var element = DialElement(true, DialElementType.DATE, 0, 0, "")
    private var icon: Drawable? = null
    private var hideText = false
    /**
     * Pending places, applied by the next onLayout and then cleared; null means nothing pending.
     */
    private var placeX: Int? = null
    private var placeY: Int? = null

    /**
     * The JvmNames keep this property's accessors from clashing on the JVM with getDirection and
     * setDirection below. requestLayout is needed because the arrangement changes the measured
     * size.
     */
    var direction: ElementDirection = ElementDirection.Horizontal
        @JvmName("directionOf") get
        @JvmName("directionTo") set(value) {
            field = value
            requestLayout()
            invalidate()
        }

    var iconDirection: ElementDirection = ElementDirection.Horizontal
        @JvmName("iconDirectionOf") get
        @JvmName("iconDirectionTo") set(value) {
            field = value
            requestLayout()
            invalidate()
        }

    fun setElementType(type: DialElementType) {
        // Types not listed fall back to the date icon and name. The two weather types and the two
        // battery types each share one pair.
        val (iconId, nameId) = when (type) {
            DialElementType.STEP -> R.drawable.dial_design_step to R.string.welcome_setmysetp_title
            DialElementType.HEART_RATE -> R.drawable.dial_design_hr to R.string.manage_hr
            DialElementType.DISTANCE -> R.drawable.dial_design_distance to R.string.manage_distance
            DialElementType.CALORIES -> R.drawable.dial_design_calories to R.string.sport_detail_calories
            DialElementType.WEATHER, DialElementType.WEATHER_VALUE ->
                R.drawable.dial_design_weather to R.string.settings_weather
            DialElementType.ELECTRICITY, DialElementType.ELECTRICITY_PERCENT ->
                R.drawable.dial_design_bat to R.string.watchface_electric_quantity
            DialElementType.WEEK -> R.drawable.dial_design_week to R.string.week
            else -> R.drawable.dial_design_date to R.string.date
        }
        // The same icon serves as default and selected, and the element is always marked as on the
        // dial.
        element = DialElement(true, type, iconId, iconId, ResourceUtils.getString(nameId))
        // mutate gives this view its own drawable state, so the colour filter tints only this icon
        // and not others loaded from the same resource.
        icon = ContextCompat.getDrawable(context, iconId)?.mutate()
        applyColor()
        requestLayout()
        invalidate()
    }

    fun getCurrentElement(): DialElement = element

    fun setDirection(direction: ElementDirection?) {
        // A null direction is ignored, and the current one stays.
        if (direction != null) {
            this.direction = direction
        }
    }

    /** 0 horizontal, 1 vertical. */
    fun getDirection(): Int = direction.ordinal

    fun setIconDirection(direction: ElementDirection?) {
        if (direction != null) {
            iconDirection = direction
        }
    }

    /** 0 horizontal, 1 vertical. */
    fun getIconDirection(): Int = iconDirection.ordinal

    fun setFontColor(color: Int) {
        // The icon is retinted too; only a redraw follows, since colour does not change the size.
        paint.color = color
        applyColor()
        invalidate()
    }

    fun getFontColor(): Int = paint.color

    fun setHideTextState(hide: Boolean) {
        // The hidden text's width and height drop to zero in measuring, so the view must be
        // measured again.
        hideText = hide
        requestLayout()
        invalidate()
    }

    fun getHideTextState(): Boolean = hideText

    /** The flag of the value switch: true hides the element's text. */
    fun setElementFlag(flag: Boolean) = setHideTextState(flag)

    fun setInParentX(x: Int) {
        // The place is applied now and stored so onLayout can apply it again after the parent lays
        // the view out.
        placeX = x
        this.x = x.toFloat()
    }

    fun setInParentY(y: Int) {
        placeY = y
        this.y = y.toFloat()
    }

    /**
     * Reads the current x, which before the next layout can still include an offset from an
     * earlier position.
     */
    fun getInParentX(): Int = x.toInt()

    fun getInParentY(): Int = y.toInt()

    private fun applyColor() {
        // SRC_IN keeps the icon's shape from its alpha and fills it with the paint colour.
        icon?.setColorFilter(paint.color, PorterDuff.Mode.SRC_IN)
    }

    /**
     * With the fixed 28-pixel text, the icon is 28 × 1.2 = 33.6, truncated to 33 pixels.
     */
    private fun iconSize(): Int = (paint.textSize * 1.2f).toInt()

    private fun textWidth(): Int = if (hideText) 0 else paint.measureText(element.name).toInt()

    /**
     * From ascent to descent of the font, or 0 when the name is hidden.
     */
    private fun textHeight(): Int = if (hideText) 0 else paint.fontMetrics.let { it.descent - it.ascent }.toInt()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val iconSize = iconSize()
        val width: Int
        val height: Int
        // The parent's measure specs are ignored, and the content size is always taken. For
        // example, with a 50-pixel name, horizontal gives a width of 33 + 6 + 50 = 89 and vertical
        // gives a width of max(33, 50) = 50 and a height of 33 plus the text height.
        if (direction == ElementDirection.Vertical) {
            width = maxOf(iconSize, textWidth())
            height = iconSize + textHeight()
        } else {
            width = iconSize + GAP + textWidth()
            height = maxOf(iconSize, textHeight())
        }
        setMeasuredDimension(width + paddingLeft + paddingRight, height + paddingTop + paddingBottom)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Setting x stores x minus left as translation. Before layout left is 0, so x = 50 gives a
        // translation of 50. If the parent then lays the view out at left 20, x becomes 70, and
        // reapplying 50 here cuts the translation to 30.
        super.onLayout(changed, left, top, right, bottom)
        // A stored place is applied once the parent has laid the view out.
        placeX?.let { x = it.toFloat() }
        placeY?.let { y = it.toFloat() }
        // Cleared so the stored place applies only once; later layouts keep whatever x and y were
        // set since.
        placeX = null
        placeY = null
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val iconSize = iconSize()
        val vertical = direction == ElementDirection.Vertical
        // Vertical centres the icon in the content width; horizontal places it at the left
        // padding.
        val iconLeft = if (vertical) paddingLeft + (measuredWidth - paddingLeft - paddingRight - iconSize) / 2 else paddingLeft
        val iconTop = paddingTop
        icon?.let {
            it.setBounds(iconLeft, iconTop, iconLeft + iconSize, iconTop + iconSize)
            canvas.save()
            // Turns the icon a quarter turn about its own centre, so a square icon stays within
            // the same bounds; save and restore keep the rotation off the text.
            if (iconDirection == ElementDirection.Vertical) {
                canvas.rotate(90f, iconLeft + iconSize / 2f, iconTop + iconSize / 2f)
            }
            it.draw(canvas)
            canvas.restore()
        }
        if (!hideText) {
            // Vertical centres the name under the icon; horizontal starts it after the icon and
            // the gap.
            val textLeft = if (vertical) paddingLeft + (measuredWidth - paddingLeft - paddingRight - textWidth()) / 2f
            else (paddingLeft + iconSize + GAP).toFloat()
            // Ascent is negative, so subtracting it moves the text top to the given line. Vertical
            // puts that top at the icon's bottom; horizontal centres the text height on the icon.
            val baseline = if (vertical) iconTop + iconSize - paint.fontMetrics.ascent
            else iconTop + (iconSize - textHeight()) / 2f - paint.fontMetrics.ascent
            canvas.drawText(element.name, textLeft, baseline, paint)
        }
    }

    companion object {
        /**
         * paint.textSize is set only here, so the icon size and all measurements follow from this
         * value.
         */
        private const val TEXT_SIZE = 28f
        private const val GAP = 6
    }
}
