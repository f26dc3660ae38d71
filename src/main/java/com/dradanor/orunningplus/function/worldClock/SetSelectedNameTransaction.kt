/*
 * Copies the chosen model's name into the activity's selectedTimeZone, which the abbreviation
 * transactions match against abbreviationModels. It writes no stored data.
 */
package com.dradanor.orunningplus.function.worldClock

import app.log.AppHelper
import com.dradanor.db.model.WorldClockModel
import kotlin.jvm.internal.Ref
import so.RealmWriteScope

class SetSelectedNameTransaction(private val activity: WorldClockAbbreviationActivity,private val worldClockBean: Ref.ObjectRef<WorldClockModel>) : (RealmWriteScope) -> Unit {
    override fun invoke(realm: RealmWriteScope) {
        activity.selectedTimeZone = worldClockBean.element.name
        AppHelper.logDebug("输出worldClockBean=${activity.customModel}++")
    }
}
