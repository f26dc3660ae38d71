/*
 * b counts an Editable's length in chars, which are UTF-16 units, so an emoji stored as a
 * surrogate pair counts as 2.
 */
package com.google.android.material.textfield

import android.text.Editable

/**
 * The text field's character counter under the names DispatchingCallback uses (the served
 * material 1.4.0 has no LengthCounter): [b] is the default count, the text's length.
 */
object TextInputLayoutCounters {
    interface LengthCounter {
        fun countLength(s: Editable): Int
    }

    @JvmStatic
    fun b(s: Editable): Int = s.length
}
