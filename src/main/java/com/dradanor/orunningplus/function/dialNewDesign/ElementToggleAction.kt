/*
 * Enables or disables the dial element currently selected in ElementFragment and keeps the list
 * and the dial drawing in step. The enabled flag is flipped on the fragment's current model and
 * the adapter row at selectedIndex is refreshed. On disable, the element's drawing is cleared by
 * type: background, scale and pointer images are nulled on both the customDialView and the
 * activity, while other types are removed as child views found in elementMap.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import dialelement.ElementType

/**
 * 元素启用/禁用切换的 Action 类
 * 处理元素的启用状态切换和视图更新
 */
class ElementToggleAction(
    private val fragment: ElementFragment,
) : () -> Unit {

    /**
     * Flips the current element's enabled flag, refreshes its row in the list, then, when the
     * element is now disabled, removes what it draws on the dial.
     */
    override fun invoke() {
        // 切换元素启用状态
        fragment.currentElementModel.enabled = !fragment.currentElementModel.enabled
        
        // 通知适配器更新
        fragment.adapter.notifyItemChanged(fragment.selectedIndex)
        // Enabling stops here after the row refresh; nothing is redrawn or re-added on the dial by
        // this action.
        if (fragment.currentElementModel.enabled) return
        
        // 根据元素类型更新相应的视图
        when (fragment.currentElementModel.type) {
            ElementType.Background -> {
                val theme = fragment.customDialActivity.mBind.customDialView
                theme.backgroundBitmap = null
                theme.invalidate()
                fragment.customDialActivity.backgroundBitmap = null
            }
            ElementType.Scale -> {
                val theme = fragment.customDialActivity.mBind.customDialView
                theme.scaleBitmap = null
                theme.invalidate()
                fragment.customDialActivity.scaleBitmap = null
            }
            ElementType.Pointer -> {
                val theme = fragment.customDialActivity.mBind.customDialView
                theme.hourPointerBitmap = null
                theme.secondPointerBitmap = null
                theme.invalidate()
                // Disabling pointers clears both pointer bitmaps and resets pointerStyle to -1 on
                // the activity, next to nulling the view's copies.
                fragment.customDialActivity.pointerStyle = -1
                fragment.customDialActivity.hourPointerBitmap = null
                fragment.customDialActivity.secondPointerBitmap = null
            }
            else -> {
                // elementMap is keyed by the element type's ordinal; a type with no entry has no
                // child view to remove.
                if (fragment.elementMap.containsKey(fragment.currentElementModel.type.ordinal)) {
                    val v = fragment.elementMap.get(fragment.currentElementModel.type.ordinal)!!
                    fragment.customDialActivity.removeChildView(v)
                }
            }
        }
    }
}
