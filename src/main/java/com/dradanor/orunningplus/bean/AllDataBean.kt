package com.dradanor.orunningplus.bean

/**
 * The user's data export written as JSON: app and system facts, the export time in seconds, the
 * user's settings, the device records and the operation log.
 */
data class AllDataBean(
    val versionCode: String,
    val appName: String,
    val appVersion: String,
    val systemType: String,
    val date: Long,
    val dbVersion: String,
    val userData: UserBean,
    val deviceData: ChildDataBean,
    val operationRecords: List<*>?
)
