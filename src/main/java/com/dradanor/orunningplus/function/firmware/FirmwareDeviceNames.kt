/*
 * Read-only extension properties that rename DeviceInfoModel's stored fields; each getter returns
 * its field directly, so these names cannot be used to change the record.
 */
package com.dradanor.orunningplus.function.firmware

import com.dradanor.db.model.DeviceInfoModel

/*
 * The bound watch's record under the names the firmware screen reads it by.
 */

val DeviceInfoModel.batteryLevel: Int
    get() = battery

val DeviceInfoModel.firmwareVersion: String
    get() = version

/** The firmware's platform code, which identifies the firmware line on the update server. */
val DeviceInfoModel.firmwareId: String
    get() = platformCode

val DeviceInfoModel.deviceName: String
    get() = bleName

/** The firmware file of an update that did not finish. */
val DeviceInfoModel.firmwarePath: String
    get() = dfuFilePath
