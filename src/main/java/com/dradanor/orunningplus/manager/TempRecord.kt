package com.dradanor.orunningplus.manager

import io.realm.kotlin.MutableRealm
import java.util.Date

/**
 * Write block that keeps a measured temperature as the day's current one (see
 * SaveCurrentTempBlock).
 */
class TempRecord(temp: Float, week: Int, macAddress: String, date: Date) :
    (MutableRealm) -> Unit by SaveCurrentTempBlock(temp, week, macAddress, date)
