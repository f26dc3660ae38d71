package com.dradanor.orunningplus.utils

import com.suke.widget.SwitchButton

/**
 * Told when a switch button changes state.
 */
interface SwitchCheckedListener : SwitchButton.OnCheckedChangeListener
