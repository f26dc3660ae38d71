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
) : RealmObject() {

    /**
     * A track imported from the watch, under the names the track import gives: its start, name,
     * sport type, device, the 3D flag, distance, all points, the marked points, and the segment
     * names and lengths.
     */
    constructor(
        startTime: Date?,
        trackName: String?,
        targetData: Int,
        deviceInfoBean: String?,
        is3D: Boolean,
        distance: Int,
        backUpPath: RealmList<Double>?,
        trackAddress: RealmList<Double>?,
        trackSegments: java.util.ArrayList<String>?,
        trackListLength: java.util.ArrayList<Int>?
    ) : this(
        date = startTime,
        name = trackName,
        type = targetData,
        bleMac = deviceInfoBean,
        isSwatch = is3D,
        distance = distance,
        latLngDataBean = backUpPath,
        labelPoint = trackAddress,
        labelPointName = trackSegments?.let { RealmList<String>().apply { addAll(it) } },
        labelPointDistance = trackListLength?.let { RealmList<Int>().apply { addAll(it) } }
    )
}
