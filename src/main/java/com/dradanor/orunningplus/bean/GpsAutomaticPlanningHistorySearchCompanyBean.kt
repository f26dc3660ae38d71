package com.dradanor.orunningplus.bean

import io.realm.RealmList
import io.realm.RealmObject
import java.util.Date

/**
 * The work address saved on the route planner's place search (Realm Java).
 */
open class GpsAutomaticPlanningHistorySearchCompanyBean @JvmOverloads constructor(
    var gpsIndex: Int = 0,
    var date: Date? = null,
    var bleMac: String? = null,
    var historySearchCompanyLatLng: RealmList<Double>? = null,
    var historySearchCompanyName: String? = null,
    var historySearchCompanyDetailName: String? = null
) : RealmObject()
