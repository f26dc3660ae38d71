package com.dradanor.orunningplus.bean

import java.util.zip.CRC32

/**
 * The phone details sent with every server request: as query values (valueMap) and with their
 * CRC32 checksum (crcValueMap). InitUserInfoActivity fills them in at start.
 */
class CommonServerParameter {
    var androidId: String = ""
    var phoneModel: String = ""
    var phoneOsVersion: String = ""

    val valueMap: HashMap<String, String>
        get() = hashMapOf(
            "androidId" to androidId,
            "phoneModel" to phoneModel,
            "phoneOsVersion" to phoneOsVersion
        )

    val crcValueMap: HashMap<String, String>
        get() {
            val crc = CRC32()
            crc.update((androidId + phoneModel + phoneOsVersion).toByteArray(Charsets.UTF_8))
            return hashMapOf("crc" to java.lang.Long.toHexString(crc.value))
        }
}
