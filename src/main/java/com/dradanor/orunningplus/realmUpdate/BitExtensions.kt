package com.dradanor.orunningplus.realmUpdate

/**
 * Whether bit [bit] (0 = lowest) of this value is set, e.g. an alarm's weekday mask.
 */
fun Int.isBitSet(bit: Int): Boolean = (this shr bit) and 1 == 1
