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
    // Same column as isBind, under the name some callers use.
    var isBound: Boolean
        get() = isBind
        set(value) {
            isBind = value
        }

    // The DFU flag setter and getter under the names some callers use.
    fun setIsDFU(value: Boolean) {
        isDFU = value
    }
    fun getIsDFU(): Boolean = isDFU
    // The other columns under the names some callers use.
    val deviceName: String get() = bleName
    val bluetoothAddress: String get() = bleAddress
    val mac: String get() = bleAddress
    val deviceMac: String get() = bleAddress
    val bleMac: String get() = bleAddress
    val macAddress: String get() = bleAddress

    // The getters under the names the settings tab calls them by.
    val name: String get() = bleName
    @JvmName("nameValue")
    fun getName(): String = bleName
    fun getAddress(): String = bleAddress
    @JvmName("batteryValue")
    fun getBattery(): Int = battery
    fun getLastSyncTime(): Long = syncDate
    @JvmName("versionValue")
    fun getVersion(): String = version
    @JvmName("bleAddressValue")
    fun getBleAddress(): String = bleAddress
    @JvmName("deviceTypeValue")
    fun getDeviceType(): String = deviceType

    // The platform code under the name the sport push transfer checks ("100").
    fun getDeviceCode(): String = platformCode
    // The chip platform (braceletType) under the name the track push reads.
    fun getType(): String = braceletType
    fun isConnected(): Boolean = isBind
    val isDfu: Boolean get() = isDFU
    // The names the Fundo DFU reconnect (KctConnectListener) reads: the DFU flag, the platform
    // code that picks the upgrade path, and the firmware file.
    fun isDfuMode(): Boolean = isDFU
    fun getBoardType(): String = platformCode
    fun getFirmwarePath(): String = dfuFilePath
    // Whether the user disconnected by hand (no automatic reconnect then), and the bind flag as
    // DeviceTimer reads them.
    fun isReconnectDisabled(): Boolean = isHandDisConnect
    fun getIsBind(): Boolean = isBind
    val deviceVersion: String get() = version
    // The today cards the user chose for this watch; kept in the preferences, not a column.
    val customizeSetting: Int get() = com.bumptech.glide.f_2.d()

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
