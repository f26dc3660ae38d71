package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * Realm creates instances through this empty constructor, so every persisted property needs a
 * default.
 */
class DeviceInfoModel() : RealmObject {
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    var bleName: String = ""
    var deviceType: String = ""
    var bleAddress: String = ""
    var battery: Int = 0
    var platformCode: String = ""
    var version: String = ""
    var braceletType: String = ""
    var isBind: Boolean = false
    var isDFU: Boolean = false
    var dfuMac: String = ""
    var dfuFilePath: String = ""
    /**
     * Starts true, unlike the other flags, which start false.
     */
    var isHandDisConnect: Boolean = true
    var syncDate: Long = 0L
    var dialType: Int = 0

    /**
     * Reads every persisted field, so on a managed object the realm must be open and the object
     * not deleted.
     */
    override fun toString(): String {
        val stringBuilder = StringBuilder()
        stringBuilder.append("DeviceInfoModel(")
        stringBuilder.append("_id=").append(_id).append(", ")
        stringBuilder.append("bleName='").append(bleName).append("', ")
        stringBuilder.append("deviceType='").append(deviceType).append("', ")
        stringBuilder.append("bleAddress='").append(bleAddress).append("', ")
        stringBuilder.append("battery=").append(battery).append(", ")
        stringBuilder.append("platformCode='").append(platformCode).append("', ")
        stringBuilder.append("version='").append(version).append("', ")
        stringBuilder.append("braceletType='").append(braceletType).append("', ")
        stringBuilder.append("isBind=").append(isBind).append(", ")
        stringBuilder.append("isDFU=").append(isDFU).append(", ")
        stringBuilder.append("dfuMac='").append(dfuMac).append("', ")
        stringBuilder.append("dfuFilePath='").append(dfuFilePath).append("', ")
        stringBuilder.append("isHandDisConnect=").append(isHandDisConnect).append(", ")
        stringBuilder.append("syncDate=").append(syncDate)
        stringBuilder.append(")")
        return stringBuilder.toString()
    }
}
