/*
 * Builds a horizontal row of equal-width text tabs from string resources and colours the selected
 * tab. setText rebuilds every tab and selects the first one without calling the listener. A tap
 * recolours the row first and then reports the position. The click lambdas read onClickListener at
 * tap time, so the listener can be set before or after setText.
 */
package com.dradanor.orunningplus.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dradanor.orunningplus.R.color as ColorIds

/**
 * Row of tabs (one per text given to [setText]); the selected tab is shown in the primary colour
 * and a tap selects it and tells the [OnClickListener] its position.
 */
class TabBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface OnClickListener {
        fun onClick(position: Int)
    }

    private var onClickListener: OnClickListener? = null
    private val tabs = ArrayList<TextView>()
    /**
     * Index into tabs; it is only ever set from positions that setText created.
     */
    private var selected = 0

    init {
        orientation = HORIZONTAL
    }

    fun setOnClickListener(onClickListener: OnClickListener?) {
        this.onClickListener = onClickListener
    }

    /** One tab per string resource, in order; the first is selected. */
    fun setText(vararg textIds: Int) {
        // Clearing both the views and the list lets setText be called again without duplicating
        // tabs.
        removeAllViews()
        tabs.clear()
        textIds.forEachIndexed { position, textId ->
            val tab = TextView(context)
            tab.setText(textId)
            tab.gravity = Gravity.CENTER
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            tab.setOnClickListener {
                select(position)
                onClickListener?.onClick(position)
            }
            // Zero width with weight 1 gives every tab an equal share of the row width.
            addView(tab, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            tabs.add(tab)
        }
        // With no ids given, this only stores 0 and colours nothing.
        select(0)
    }

    private fun select(position: Int) {
        selected = position
        // The colours are looked up on every selection, so they follow the current context's
        // resources.
        val selectedColor = ContextCompat.getColor(context, ColorIds.colorPrimary)
        val otherColor = ContextCompat.getColor(context, ColorIds.white_date_text_color)
        tabs.forEachIndexed { index, tab ->
            tab.setTextColor(if (index == selected) selectedColor else otherColor)
        }
    }
}
