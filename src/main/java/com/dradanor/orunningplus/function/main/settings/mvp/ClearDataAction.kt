/*
 * Wipes stored data in a fixed order. It runs a transaction on the object returned by a0_2.t() and
 * closes it, then clears every key in PreferenceStore, then runs a last call whose cleanup steps
 * sit in a finally block.
 */
package com.dradanor.orunningplus.function.main.settings.mvp

import com.dradanor.orunningplus.utils.PreferenceStore
import io.realm.a0_2
import io.realm.e_2
import io.realm.kotlin.internal.b2_2
import log.Logger

class ClearDataAction(private val presenter: SettingsPresenter) : Function0<Unit> {
    override fun invoke() {
        Logger.log("执行了清除操作")
        val realm: e_2 = a0_2.t()
        realm.c()
        realm.e.beginTransaction()
        realm.e()
        realm.c()
        realm.e.commitTransaction()
        realm.close()
        // A failure while clearing preferences is logged and swallowed, so the last step still
        // runs.
        try {
            PreferenceStore.getPrefs().edit().clear().apply()
        } catch (e: Exception) {
            Logger.log(e)
        }
        try {
            (com.bumptech.glide.d.g() as b2_2).o(
                com.brinevia.openai.client.internal.a_2.s
            )
        } finally {
            (com.bumptech.glide.d.g() as b2_2).h()
            com.bumptech.glide.d.h()
        }
    }
}
