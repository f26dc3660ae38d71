/*
 * Grows or shrinks the text of the selected time or text element on the dial by a fixed step
 * chosen by the picker index, then asks the view to lay itself out again. DialTimeView and
 * DialTextView are each checked in their own block with the same rule; other view types are left
 * unchanged.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import logging.logD

class TextSizeChangeAction(
    private val activity: CustomDialActivity
) : (Int) -> Unit {

    override fun invoke(index: Int) {
        logD("View设置大小")
        when (val currentView = activity.currentElementView) {
            is DialTimeView -> {
                currentView.run {
                    // Index 0 shrinks the paint by 10 pixels and any other index grows it by 10,
                    // e.g. 40 px becomes 30 or 50; requestLayout lets the view re-measure for the
                    // new size.
                    if (index == 0) {
                        paint.textSize = paint.textSize - 10
                        requestLayout()
                    } else {
                        paint.textSize = paint.textSize + 10
                        requestLayout()
                    }
                }
            }
        }
        when (val currentView = activity.currentElementView) {
            is DialTextView -> {
                currentView.run {
                    if (index == 0) {
                        paint.textSize = paint.textSize - 10
                        requestLayout()
                    } else {
                        paint.textSize = paint.textSize + 10
                        requestLayout()
                    }
                }
            }
        }
    }
}
