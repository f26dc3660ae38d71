/*
 * Function object run with a MutableRealm. When the activity's customModel has an abbreviation, it
 * copies it into abbreviationText and the etAbbreviation field, without touching the realm itself.
 */
package com.dradanor.orunningplus.function.worldClock

import io.realm.kotlin.MutableRealm

class WorldClockAbbreviationLoader(private val activity: WorldClockAbbreviationActivity) :
    (MutableRealm) -> Unit {
    override fun invoke(it: MutableRealm) {
        if (activity.customModel?.abbreviation!=null){
            val model = activity.customModel
            if (model != null) {
                activity.abbreviationText = model.abbreviation
                activity.mBind.etAbbreviation.setText(activity.abbreviationText)
            }
        }
    }

}
