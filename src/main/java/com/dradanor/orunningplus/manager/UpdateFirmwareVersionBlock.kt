/*
 * Realm write block that gets a model for device through t on the scope cast to k3_2. It then sets
 * that model's platform code from the capabilities string and its version from the version digits.
 * If t returns null, nothing is set and null is returned.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoModel
import database.RealmWriteScope
import device.DeviceCapabilities
import io.realm.kotlin.internal.k3_2

/**
 * 更新设备固件版本
 */
class UpdateFirmwareVersionBlock(
    private val device: DeviceInfoModel,
    private val wristbandVersion: DeviceCapabilities,
    private val versionCode: CharArray,
) : (RealmWriteScope) -> Unit? {

    override fun invoke(it: RealmWriteScope): Unit? {
        return ((it as k3_2).t(device) as DeviceInfoModel?)?.run {
            // Takes the first six characters, strips leading zeros and lowercases the rest:
            // "00A1B2xyz" gives "00A1B2", then "A1B2", then "a1b2".
            val pCode: String = wristbandVersion.substring(
                0, 6
            ).replace("^(0+)".toRegex(), "").lowercase()
            platformCode = pCode
            // Three digits '1','2','3' give "0.1.23", and four digits '1','2','3','4' give
            // "12.34". Any other length leaves version as it was.
            if (versionCode.size == 3) {
                version = "0." + versionCode[0] + "." + versionCode[1] + versionCode[2]
            }
            if (versionCode.size == 4) {
                version = "" + versionCode[0] + versionCode[1] + "." + versionCode[2] + versionCode[3]
            }
        }
    }
}
