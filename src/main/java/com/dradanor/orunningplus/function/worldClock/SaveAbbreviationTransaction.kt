/*
 * Saves an edited abbreviation for activity.customModel. It finds the first stored WorldClockModel
 * with the same name, copies customModel's fields onto it, sets isOpen to true and sets the new
 * abbreviation. The typed text wins when it is non-empty. Otherwise the abbreviation listed for
 * selectedTimeZone is used. If no stored row has that name, nothing is written.
 */
package com.dradanor.orunningplus.function.worldClock

import app.log.AppHelper
import com.dradanor.db.model.WorldClockModel
import io.realm.kotlin.ext.query
import so.RealmWriteScope

class SaveAbbreviationTransaction(private val activity: WorldClockAbbreviationActivity) : (RealmWriteScope) -> Unit {
    override fun invoke(realm: RealmWriteScope) {
        // The field is refreshed from the edit box only when customModel already has an
        // abbreviation; otherwise the earlier value of abbreviationText stays. For example, " pst
        // " becomes "PST".
        if (activity.customModel?.abbreviation != null) {
            activity.abbreviationText =
                activity.mBind.abbreviationEdit.text.toString().trim().toUpperCase()
        }
        if (activity.abbreviationText != null && activity.abbreviationText != "") {
            activity.customModel?.let {
                // Only the first row with the same name is updated. Inside apply, `it` is
                // customModel, so every field is copied from it onto the stored row.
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
        } else {
            // This fallback runs when the typed text is empty or null. It looks up the entry whose
            // name equals selectedTimeZone and becomes null if none matches.
            if (activity.customModel?.abbreviation != null) {
                activity.abbreviationText =
                    activity.abbreviationModels.firstOrNull { it.name == activity.selectedTimeZone }?.abbreviation
            }
            activity.abbreviationText?.let {
                // An empty abbreviation leaves the stored row unchanged.
                if (it != "")
                    activity.customModel?.let {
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
        }
        AppHelper.logDebug("输出worldClockBean=${activity.customModel}++${activity.abbreviationText}")
    }
}
