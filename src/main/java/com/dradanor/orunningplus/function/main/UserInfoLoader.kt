/*
 * Reads the first stored UserInfoModel, then in a separate write saves a createUser LogModel
 * stamped from updateAndGetTime.
 */
package com.dradanor.orunningplus.function.main

import com.valbelia.command.CommonUtils.updateAndGetTime
import com.dradanor.db.model.LogModel
import com.dradanor.db.model.UserInfoModel

suspend fun loadUserInfo() {
    val mUser = com.bumptech.glide.d.s.writeBlocking {
        query(UserInfoModel::class).first().find()
    }
    com.bumptech.glide.d.s.write {
        val logEntity = LogModel()
        val flag = updateAndGetTime(logEntity, mUser?.name)
        // The stamp is divided by 1000, so 5000 becomes 5.
        logEntity.date = flag / 1000
        logEntity.eventType = "createUser"
        copyToRealm(logEntity)
    }
}
