/*
 * Writes a height value onto the user record inside a Realm write, updating the existing record or
 * inserting one.
 */
package com.dradanor.orunningplus.function.main.profile.activity

import com.dradanor.db.model.UserInfoModel
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.query
import kotlin.jvm.internal.Ref

/*
 * Save user height
 */
class SaveUserHeight(
    private val activity: UserInfoActivity,
    private val heightValue: Ref.FloatRef,
) : (MutableRealm) -> Any? {
    /**
     * Wraps the float in a fresh FloatRef owned only by this instance.
     */
    constructor(activity: UserInfoActivity, height: Float) : this(activity, Ref.FloatRef().apply { element = height })

    override fun invoke(realm: MutableRealm): Any? = with(realm) {
        if (query<UserInfoModel>().find().firstOrNull() != null) {
            // findLatest maps the activity's userInfo to its live copy in this transaction, since
            // a frozen object can't be modified; the result is Unit on success and null when there
            // is no live copy.
            findLatest(activity.userInfo)?.let {
                it.height = heightValue.element
                Unit
            }
        } else {
            // Reached only when no UserInfoModel exists; apart from objectId, height is the only
            // field set, and the managed copy is returned.
            copyToRealm(UserInfoModel().apply {
                objectId = activity.userInfo.objectId
                height = heightValue.element
            }, UpdatePolicy.ALL)
        }
    }
}
