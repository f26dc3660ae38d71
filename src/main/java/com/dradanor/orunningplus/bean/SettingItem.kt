package com.dradanor.orunningplus.bean

/**
 * One row of a settings list: icon, text, whether it shows a switch and its state, and what a tap
 * or toggle runs (null, a command string, or a lambda).
 */
class SettingItem(
    var recuseId: Int,
    var itemText: String,
    var isShowSwitch: Boolean,
    var isEnable: Boolean,
    var function: Any?
) {
    /** A switch row whose toggle runs function with the new state. */
    constructor(recuseId: Int, itemText: String, isShowSwitch: Boolean, isEnable: Boolean, function: (Boolean) -> Unit) :
            this(recuseId, itemText, isShowSwitch, isEnable, function as Any?)

    /** A row without a switch state of its own. */
    constructor(recuseId: Int, itemText: String, isShowSwitch: Boolean, function: Any?) :
            this(recuseId, itemText, isShowSwitch, false, function)
}
