/*
 * When the selected view is a DialElementView, calls setElementFlag with the opposite of checked,
 * so a checked switch clears the flag; other views are ignored.
 */
package com.dradanor.orunningplus.function.dialNewDesign

/**
 * 将取反后的标志应用到当前元素视图
 */
class ElementFlagChangeAction(
    private val activity: CustomDialActivity
) : (Boolean) -> Unit {

    override fun invoke(checked: Boolean) {
        when (val currentView = activity.currentElementView) {
            is DialElementView -> {
                currentView.setElementFlag(!checked)
            }
        }
    }
}
