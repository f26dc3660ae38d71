package com.dradanor.orunningplus.bean

import io.realm.RealmList
import io.realm.RealmObject
import java.util.Date

/**
 * The home address saved on the route planner's place search (Realm Java).
 */
open class GpsAutomaticPlanningHistorySearchFamilyBean @JvmOverloads constructor(
    var gpsIndex: Int = 0,
    var date: Date? = null,
    var bleMac: String? = null,
    var historySearchFamilyLatLng: RealmList<Double>? = null,
    var historySearchFamilyName: String? = null,
    var historySearchFamilyDetailName: String? = null
) : RealmObject()
