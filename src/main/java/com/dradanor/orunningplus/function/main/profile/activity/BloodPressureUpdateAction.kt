/*
 * Writes the user's blood pressure into the Realm user info as one string joined from a high and a
 * low reading, editing the existing record when there is one or inserting a new one under the
 * activity's object id.
 */
package com.dradanor.orunningplus.function.main.profile.activity

import com.dradanor.db.model.UserInfoModel
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy
import kotlin.jvm.internal.Ref

class BloodPressureUpdateAction(
    private val activity: UserInfoActivity,
    private val bpHigh: Ref.ObjectRef<String>,
    private val bpLow: Ref.ObjectRef<String>,
) : (MutableRealm) -> Any? {
    /**
     * Both values go through toString, so a null reading is stored as the text "null"; for example
     * 120 and 80 become "120/80".
     */
    constructor(activity: UserInfoActivity, high: Any?, low: Any?) : this(
        activity, Ref.ObjectRef<String>().apply { element = high.toString() }, Ref.ObjectRef<String>().apply { element = low.toString() }
    )

    /**
     * Write block that stores the blood pressure as "high/low" on the user info.
     */
    override operator fun invoke(it: MutableRealm): Any? {
        val userInfo = it.query(UserInfoModel::class, "TRUEPREDICATE").find().firstOrNull()
        return if (userInfo != null) {
            // findLatest gives the live copy inside this write, or null if the keyed record is
            // gone, in which case nothing changes and null is returned.
            val latestUserInfo = it.findLatest(activity.userInfoKey)
            latestUserInfo?.run {
                this.bloodPressure = "${bpHigh.element}/${bpLow.element}"
            }
        } else {
            it.copyToRealm(UserInfoModel().apply {
                this.objectId = activity.userInfoKey.objectId
                this.bloodPressure = "${bpHigh.element}/${bpLow.element}"
            }, UpdatePolicy.ALL)
        }
    }
}
