// Part of the Realm replacement: the dispatcher factory a Realm runs its notifications on (short
// names a_2 and g_2).
package io.realm.kotlin.internal.util

import kotlinx.coroutines.CoroutineDispatcher

/** Makes the dispatcher holder for a Realm. */
interface a_2 {
    fun create(): g_2
}

/** Holds a dispatcher for as long as a Realm uses it. */
class g_2(val dispatcher: CoroutineDispatcher) {
    fun close() {}
}
