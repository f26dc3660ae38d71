package com.dradanor.orunningplus.bean

import io.realm.RealmList
import io.realm.RealmObject
import java.util.Date

/**
 * A place saved to the route planner's favourites (Realm Java).
 */
open class GpsAutomaticPlanningRecordBean @JvmOverloads constructor(
    var gpsIndex: Int = 0,
    var date: Date? = null,
    var bleMac: String? = null,
    var collectionRecordLatLng: RealmList<Double>? = null,
    var collectionRecordName: String? = null,
    var collectionRecordDetailName: String? = null
) : RealmObject()
