/*
 * Writes coordinates for a user inside one write block, then hands the caller's user to
 * UserDataRepository.saveUserInfo.
 */
package com.dradanor.orunningplus.function.main

import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.manager.UserDataRepository
import io.realm.kotlin.UpdatePolicy
import peldavan.RealmUtils

internal suspend fun saveUserLocation(user: UserInfoModel, latitude: Double, longitude: Double) {
    com.bumptech.glide.d.s.write {
        var data = this.query(UserInfoModel::class).find().firstOrNull()
        val isOk = (data != null) && RealmUtils.isValidUser(user)
        if (isOk) {
            // findLatest returns the block's own copy of user; if it is null, the safe calls skip
            // the update.
            data = this.findLatest(user)
            data?.latitude = latitude
            data?.longitude = longitude
        } else {
            data = UserInfoModel().also {
                it.objectId = user.objectId
                it.latitude = latitude
                it.longitude = longitude
            }
            // UpdatePolicy.ALL lets the copy replace a stored object with the same primary key.
            this.copyToRealm(data, UpdatePolicy.ALL)
        }
        UserDataRepository.getInstance().saveUserInfo(user, false)
    }
}
