/*
 * Moves legacy UserInfo rows, chosen by passing the migrated property's name and 0 to b, into
 * UserInfoModel inside the given write scope. Nullable fields get empty or zero defaults, and the
 * birthday becomes Unix seconds. The old UserInfo table is wiped only after at least one row was
 * copied.
 */
package com.dradanor.orunningplus.realmUpdate

import app.log.AppHelper
import com.google.crypto.tink.internal.u_2
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.bean.UserInfo
import com.vicpin.krealmextensions.deleteAll
import com.vicpin.krealmextensions.query
import realm.RealmWriteScope

class UserInfoMigration(
    private val databaseHolder: DatabaseHolder
) : (RealmWriteScope) -> Unit {
    override fun invoke(scope: RealmWriteScope) {
        AppHelper.logDebugTagged("开始数据库迁移 -> UserInfo", "RealmDB")

        UserInfo().run {
            query {
                b(databaseHolder::migrated.name, 0)
            }
        }.also { migrationList ->
            migrationList.forEach {
                val newModel = UserInfoModel().apply {
                    // The nullable name, iconPath and bloodPressure fall back to empty strings,
                    // and gender falls back to 0, so the new model receives no nulls from them.
                    name = it.name ?: ""
                    iconPath = it.iconPath ?: ""
                    gender = it.gender ?: 0
                    // A null birthday becomes 0, which is the epoch itself. Otherwise milliseconds
                    // become seconds, so 631152000000 becomes 631152000.
                    birthday = (it.birthday?.time ?: 0) / 1000
                    weight = it.weight
                    height = it.height
                    bloodPressure = it.bloodPressure ?: ""
                    stepGoal = it.stepGoal
                    distanceGoal = it.distanceGoal
                    caloriesGoal = it.caloriesGoal
                    sleepGoal = it.sleepGoal
                    latitude = it.latitude
                    longitude = it.longitude
                    walkingStride = it.walkingStride
                    runningStride = it.runningStride
                }

                u_2.o(scope, newModel)
            }
        }.apply {
            if (isNotEmpty()) {
                // When the query returned no rows, this is skipped and the UserInfo table is left
                // untouched.
                UserInfo().deleteAll()
                AppHelper.logDebug("表盘请求间隔表迁移完成！")
            } else {
                AppHelper.logDebug("表盘请求间隔表无需迁移！")
            }
        }
    }
}
