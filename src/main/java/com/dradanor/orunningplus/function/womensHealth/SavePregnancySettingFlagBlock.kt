/*
 * Realm write block that copies the "first_pregnancy_setting" preference into the model's isOpen
 * flag, so a missing key writes false. It returns null and writes nothing when findLatest yields
 * no live model.
 */
package com.dradanor.orunningplus.function.womensHealth

import com.dradanor.orunningplus.utils.PreferenceStore
import io.realm.kotlin.MutableRealm

class SavePregnancySettingFlagBlock(
    private val activity: PhysiologyGoalsSettingActivity,
) : Function1<MutableRealm, Unit?> {
    override fun invoke(realm: MutableRealm): Unit? {
        val menstruationModel =
            realm.findLatest(activity.menstruationModel)
        if (menstruationModel != null) {
            menstruationModel.isOpen = PreferenceStore.getBoolean("first_pregnancy_setting", false)
            return Unit
        }
        return null
    }
}
