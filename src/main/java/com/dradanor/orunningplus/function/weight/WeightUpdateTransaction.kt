/*
 * Realm write block run after a weight record is deleted, keeping the profile weight in step with
 * the newest record left.
 */
package com.dradanor.orunningplus.function.weight

import com.dradanor.db.model.UserInfoModel
import com.dradanor.db.model.WeightModel
import io.realm.kotlin.MutableRealm

/**
 * After a weight record is deleted: when it was the newest one, the profile weight becomes that of
 * the newest record left. Older deletions and an empty list leave the profile as it is.
 */
class WeightUpdateTransaction(
    private val user: UserInfoModel?,
    private val record: WeightModel
) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        val latestUser = user?.let { realm.findLatest(it) } ?: return
        val newest = realm.query(WeightModel::class, "TRUEPREDICATE").find().maxByOrNull { it.time } ?: return
        // E.g. a deleted record at time 200 with 150 the newest left sets the profile to the 150
        // weight; deleting one at 100 changes nothing; equal times also update.
        if (record.time >= newest.time) {
            latestUser.weight = newest.weight
        }
    }
}
