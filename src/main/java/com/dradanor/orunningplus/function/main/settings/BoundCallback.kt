package com.dradanor.orunningplus.function.main.settings

import callback.Callback

/**
 * Has no body; it only stores target and index.
 */
class BoundCallback(val target: kotlin.jvm.internal.b0_2, val index: Int) : Callback
