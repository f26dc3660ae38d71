/*
 * Holds a target object and an int index as a Callback.
 */
package com.dradanor.orunningplus.function.main.settings

import callback.Callback

class BoundCallback(val target: Any, val index: Int) : Callback
