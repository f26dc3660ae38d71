/*
 * The nullable String and Int properties accept nulls from the old database, while bleAddress,
 * dfuBleAddress and dfuFilePath are non-null and default to empty. isHandDisConnect is the only
 * flag that defaults to true.
 */
package com.dradanor.orunningplus.bean

import io.realm.RealmObject
import java.util.Date

/**
 * The bound device of the old (Realm Java) database; read once to move it to DeviceInfoModel.
 */
open class DeviceInfo : RealmObject() {
    var bleName: String? = ""
    var bleAddress: String = ""
    var deviceType: String? = ""
    var battery: Int? = 0
    var platformCode: String? = ""
    var version: String? = ""
    var braceletType: String? = ""
    var isBind: Boolean = false
    var isDFU: Boolean = false
    var dfuBleAddress: String = ""
    var dfuFilePath: String = ""
    var isHandDisConnect: Boolean = true
    var syncDate: Date? = null
    var migrated: Int = 0
}
