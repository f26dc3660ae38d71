package com.dradanor.orunningplus.manager

import io.realm.kotlin.MutableRealm
import java.util.Date

/**
 * Write block that stores a synced blood-oxygen reading once (see InsertBloodOxygenTransaction).
 */
class BloodOxygenRecord(bo: Int, week: Int, macAddress: String, date: Date) :
    (MutableRealm) -> Unit by InsertBloodOxygenTransaction(bo, week, macAddress, date)
