/*
 * Saves a walking or running stride inside a Realm write, with the field chosen by the option
 * type. When any user info exists, only the record found by the activity's key changes; otherwise
 * a new one is inserted under the activity's object id, holding the stride when the type matches.
 */
package com.dradanor.orunningplus.function.main.profile.activity

import com.dradanor.db.model.UserInfoModel
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy
import kotlin.jvm.internal.Ref

/** The name the picker listener saves the stride by. */
typealias SaveUserStride = StrideUpdateAction

class StrideUpdateAction(
    private val optionType: String,
    private val activity: UserInfoActivity,
    private val strideValue: Ref.FloatRef,
) : (MutableRealm) -> Any? {
    constructor(optionType: String, activity: UserInfoActivity, stride: Float) : this(optionType, activity, Ref.FloatRef().apply { element = stride })

    /**
     * Write block that stores the walking or running stride on the user info.
     */
    override operator fun invoke(it: MutableRealm): Any? {
        val userInfo = it.query(UserInfoModel::class, "TRUEPREDICATE").find().firstOrNull()
        return if (userInfo != null) {
            // An unknown option type changes nothing here and returns Unit.
            when (optionType) {
                "select_option_walk_stride" -> {
                    val latestUserInfo = it.findLatest(activity.userInfoKey)
                    latestUserInfo?.run {
                        this.walkingStride = strideValue.element
                    }
                }
                "select_option_run_stride" -> {
                    val latestUserInfo = it.findLatest(activity.userInfoKey)
                    latestUserInfo?.run {
                        this.runningStride = strideValue.element
                    }
                }
                else -> Unit
            }
        } else {
            // With an unknown option type a record is still inserted, carrying only the object id;
            // UpdatePolicy.ALL updates an object with the same primary key instead of throwing.
            it.copyToRealm(UserInfoModel().apply {
                this.objectId = activity.userInfoKey.objectId
                if (optionType == "select_option_walk_stride") {
                    this.walkingStride = strideValue.element
                } else if (optionType == "select_option_run_stride") {
                    this.runningStride = strideValue.element
                }
            }, UpdatePolicy.ALL)
        }
    }
}
