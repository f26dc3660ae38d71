/*
 * Picks the DataColorModel to use from all stored themes, falling back to a stored index and
 * finally to a built-in gray theme, which is passed to u_2.o before being returned.
 */
package com.dradanor.orunningplus.manager

import com.google.crypto.tink.internal.u_2
import com.valbelia.command.n_2
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.utils.PreferenceStore
import database.RealmWriteScope
import io.realm.kotlin.internal.k3_2

class ThemeColorProvider(private val index: Int) : (RealmWriteScope) -> DataColorModel {
    // Uses the requested theme, else the stored theme index, else stores and returns a default gray theme.
    override fun invoke(e: RealmWriteScope): DataColorModel {
        val defTheme: DataColorModel
        val modelToUse: DataColorModel?
        val items = n_2.q(e as k3_2, DataColorModel::class, "TRUEPREDICATE", *arrayOfNulls<Any?>(0))
        // A negative or too large index skips this branch. With no items, lastIndex is -1, so the
        // range is empty.
        if (index in 0..items.lastIndex) {
            modelToUse = items[index]
        } else {
            // The stored THEME value defaults to 2. With three themes and none saved, items[2] is
            // used. With two themes, 2 is not below 2, so the gray default is built even though
            // themes exist.
            if (!items.isEmpty() && PreferenceStore.getInt("THEME", 2) < items.size) {
                modelToUse = items[PreferenceStore.getInt("THEME", 2)]
            } else {
                defTheme = DataColorModel().apply {
                    themeName = "gray"
                    imageName = "gray"
                    navBackColor = "#7b8ea0"
                    navTextColor = "#ffffff"
                    navImageColor = "#ffffff"
                    changeImageColor = "#ffffff"
                    lightWhiteBackColor = "#96a2b0"
                    // Two gradient stops are added to the list the new model already holds.
                    backGroundColorLists.addAll(listOf("#607286", "#92a0b0"))
                    grayTextColor = "#ffffff"
                    globalTextColor = "#ffffff"
                    homeCellBackColor = "#5d6268"
                    mainColor = "#00c996"
                    tabbarBackgroundColor = "#7b8ea0"
                    tabbarSelectColor = "#ffffff"
                    tabbarUnselectColor = "#ffffff"
                }
                u_2.o(e, defTheme)
                modelToUse = defTheme
            }
        }
        return modelToUse
    }
}
