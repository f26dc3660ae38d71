/*
 * Passes every model in the activity's elementModels list, in order, to u_2.o within the given
 * Realm write scope; an empty list does nothing.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import com.google.crypto.tink.internal.u_2
import database.RealmWriteScope

/**
 * 保存表盘元素的数据库操作
 */
class SaveDialElementsAction(
    private val activity: CustomDialActivity
) : (RealmWriteScope) -> Unit {

    override fun invoke(realm: RealmWriteScope) {
        activity.elementModels.forEach {
            u_2.o(realm, it)
        }
    }
}
