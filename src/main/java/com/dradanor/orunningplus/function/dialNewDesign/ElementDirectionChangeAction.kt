/*
 * Maps a picker index to an ElementDirection and applies it to the activity's currently selected
 * element view: 0 gives Horizontal, while 1 and every other index fall back to Vertical.
 * DialElementView and DialTimeView are each checked in their own block with the same mapping; a
 * view of any other type is left unchanged.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import dialelement.ElementDirection
import logging.logD

class ElementDirectionChangeAction(
    private val activity: CustomDialActivity
) : (Int) -> Unit {

    override fun invoke(index: Int) {
        logD("View改变方向")
        when (val currentView = activity.currentElementView) {
            is DialElementView -> {
                currentView.direction = when (index) {
                    0 -> ElementDirection.Horizontal
                    1 -> ElementDirection.Vertical
                    else -> ElementDirection.Vertical
                }
            }
        }
        when (val currentView = activity.currentElementView) {
            is DialTimeView -> {
                currentView.direction = when (index) {
                    0 -> ElementDirection.Horizontal
                    1 -> ElementDirection.Vertical
                    else -> ElementDirection.Vertical
                }
            }
        }
    }
}
