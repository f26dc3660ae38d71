/*
 * Sets the icon direction of the selected dial element from a picker index: 0 gives Horizontal, 1
 * and any other value give Vertical. Only a DialElementView is changed; any other current view is
 * ignored.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import dialelement.ElementDirection

/**
 * Icon方向改变的 Action 类
 * 处理Icon方向的切换
 */
class IconDirectionChangeAction(
    private val activity: CustomDialActivity
) : (Int) -> Unit {

    override fun invoke(index: Int) {
        when (val currentView = activity.currentElementView) {
            is DialElementView -> {
                currentView.iconDirection = when (index) {
                    0 -> ElementDirection.Horizontal
                    1 -> ElementDirection.Vertical
                    else -> ElementDirection.Vertical
                }
            }
        }
    }
}
