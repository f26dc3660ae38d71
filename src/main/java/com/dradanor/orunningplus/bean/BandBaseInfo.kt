/*
 * Gson fills code and data; data stays null when the answer has no data object, so both texts need
 * a null check before use.
 */
package com.dradanor.orunningplus.bean

/**
 * The band's base information as its JSON answer gives it (read with Gson): the platform code, the
 * battery level and the firmware version, both as text.
 */
class BandBaseInfo {
    val code: Int = 0
    val data: DataBean? = null

    class DataBean {
        val deviceBatteryValue: String? = null
        val deviceVersion: String? = null
    }
}
