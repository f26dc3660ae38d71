/*
 * A plain holder of a dial file's type, name, size and URL. Every field is nullable and starts out
 * null.
 */
package com.dradanor.orunningplus.function.main.clockface

/**
 * A downloaded dial the watch is told to switch to (DeviceConnectManager.dialSetting).
 */
class DialSettingEntity {
    var fileType: String? = null
    var fileName: String? = null
    var fileSize: String? = null
    var fileUrl: String? = null
}
