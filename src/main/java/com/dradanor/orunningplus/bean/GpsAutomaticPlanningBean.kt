package com.dradanor.orunningplus.bean

import io.realm.RealmList
import io.realm.RealmObject
import java.util.Date

/**
 * A planned route of the route planner (Realm Java). Coordinates are flattened as latitude then
 * longitude; the label point lists hold one entry per waypoint, in step with each other.
 */
open class GpsAutomaticPlanningBean @JvmOverloads constructor(
    var gpsIndex: Int = 0,
    var date: Date? = null,
    var name: String? = null,
    var type: Int = 0,
    var bleMac: String? = null,
    var isSwatch: Boolean = false,
    var isOpen: Boolean = false,
    var siteName: String? = null,
    var distance: Int = 0,
    var startLatLng: RealmList<Double>? = null,
    var endLatLng: RealmList<Double>? = null,
    var latLngDataBean: RealmList<Double>? = null,
    var labelPoint: RealmList<Double>? = null,
    var labelPointName: RealmList<String>? = null,
    var labelPointDistance: RealmList<Int>? = null,
    var labelPointPath: RealmList<String>? = null,
    var labelPointClosingTime: RealmList<String>? = null,
    var labelPointIsClosingTime: RealmList<Int>? = null
) : RealmObject()
