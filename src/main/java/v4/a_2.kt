/*
 * Turns a stored int back into a Priority through the runtime's PriorityMapping, as a static for
 * Java callers.
 */
package v4

import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.util.PriorityMapping

/**
 * Datatransport priorities under their short name: [b] is the priority stored as [value].
 */
object a_2 {
    @JvmStatic
    fun b(value: Int): Priority = PriorityMapping.valueOf(value)
}
