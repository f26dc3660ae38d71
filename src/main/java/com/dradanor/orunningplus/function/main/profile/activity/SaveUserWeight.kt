/*
 * Writes a weight value onto the user record inside a Realm write, updating the live copy of
 * activity.userInfo or inserting a record when none exists.
 */
package com.dradanor.orunningplus.function.main.profile.activity

import com.dradanor.db.model.UserInfoModel
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.query
import kotlin.jvm.internal.Ref

/*
 * Save user weight
 */
class SaveUserWeight(
    private val activity: UserInfoActivity,
    private val weightValue: Ref.FloatRef,
) : (MutableRealm) -> Any? {
    /**
     * Wraps the float in a fresh FloatRef so the stored weight can't change after construction.
     */
    constructor(activity: UserInfoActivity, weight: Float) : this(activity, Ref.FloatRef().apply { element = weight })

    override fun invoke(realm: MutableRealm): Any? = with(realm) {
        if (query<UserInfoModel>().find().firstOrNull() != null) {
            // Nothing is written and null is returned if findLatest can't resolve
            // activity.userInfo in this transaction.
            findLatest(activity.userInfo)?.let {
                it.weight = weightValue.element
                Unit
            }
        } else {
            // The new record holds only objectId and weight.
            copyToRealm(UserInfoModel().apply {
                objectId = activity.userInfo.objectId
                weight = weightValue.element
            }, UpdatePolicy.ALL)
        }
    }
}
