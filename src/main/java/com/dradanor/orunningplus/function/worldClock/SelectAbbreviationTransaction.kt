/*
 * Applies the abbreviation listed for the activity's selectedTimeZone to the stored row that
 * shares customModel's name. It follows the fallback path of SaveAbbreviationTransaction, but
 * without reading the edit box.
 */
package com.dradanor.orunningplus.function.worldClock

import app.log.AppHelper
import com.dradanor.db.model.WorldClockModel
import io.realm.kotlin.ext.query
import so.RealmWriteScope

class SelectAbbreviationTransaction(private val activity: WorldClockAbbreviationActivity) : (RealmWriteScope) -> Unit {
    override fun invoke(realm: RealmWriteScope) {
        // The lookup runs only when customModel has an abbreviation. A missing match sets
        // abbreviationText to null, and then nothing is written.
        if (activity.customModel?.abbreviation != null) {
            activity.abbreviationText =
                activity.abbreviationModels.firstOrNull { it.name == activity.selectedTimeZone }?.abbreviation
        }

        activity.abbreviationText?.let {
            if (it != "")
                activity.customModel?.let {
                    // Only the first row with a matching name is updated. It gets customModel's
                    // fields, isOpen set to true, and the chosen abbreviation.
                    realm.query<WorldClockModel>("name == $0", it.name).find()
                        .takeIf { !it.isEmpty() }?.first()?.apply {
                            id = it.id
                            isOpen = true
                            isPitchOn = it.isPitchOn
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = activity.abbreviationText!!
                            isCompile = it.isCompile
                        }
                }
        }
        AppHelper.logDebug("输出worldClockBean==${activity.customModel}++${activity.abbreviationText}")
    }
}
