/*
 * invoke logs success only for kind 2; every other kind, not only 3, logs failure.
 */
package androidx.core.content

import logging.FLogger

/**
 * The two callbacks of the KCT favourite contacts push (ContactClickListener): kind 2 the push
 * ended, kind 3 it failed. Both are only logged.
 */
class a_2(private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        if (kind == 2) {
            FLogger.log("favoriteContactsPush success")
        } else {
            FLogger.log("favoriteContactsPush failed")
        }
    }
}
