/*
 * Realm write block that gets the live copy of the activity's menstruation model through
 * findLatest, since a write can only change objects of its own realm, and sets isOpen on that
 * copy.
 */
package com.dradanor.orunningplus.function.womensHealth

import io.realm.kotlin.MutableRealm

/**
 * Turns isOpen on, matching a first women's health setting that is already made. Returns null and
 * writes nothing when findLatest finds no live model.
 */
class MenstruationLoadCallback(
    private val activity: PhysiologyGoalsSettingRemindActivity,
) : Function1<MutableRealm, Unit?> {
    override fun invoke(realm: MutableRealm): Unit? {
        val menstruationModel = realm.findLatest(activity.menstruationModel)
        if (menstruationModel != null) {
            menstruationModel.isOpen = true
            return Unit
        }
        return null
    }
}
