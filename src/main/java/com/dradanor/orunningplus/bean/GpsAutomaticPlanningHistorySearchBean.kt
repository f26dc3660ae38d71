package com.dradanor.orunningplus.bean

import io.realm.RealmList
import io.realm.RealmObject
import java.util.Date

/**
 * A place searched on the route planner's place search (Realm Java).
 */
open class GpsAutomaticPlanningHistorySearchBean @JvmOverloads constructor(
    var gpsIndex: Int = 0,
    var date: Date? = null,
    var bleMac: String? = null,
    var historySearchLatLng: RealmList<Double?>? = null,
    var historySearchName: String? = null,
    var historySearchNameDetailName: String? = null
) : RealmObject()
