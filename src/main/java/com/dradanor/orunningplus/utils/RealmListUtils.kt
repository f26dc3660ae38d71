/*
 * Turns map points into a Realm list of doubles that a bean can store, keeping the point order.
 */
package com.dradanor.orunningplus.utils

import com.google.android.gms.maps.model.LatLng
import io.realm.RealmList

/**
 * Route points as the route beans store them: flattened latitude then longitude, the inverse of
 * ResourceUtils.toPointList.
 */
object RealmListUtils {

    @JvmStatic
    fun toRealmList(points: List<LatLng>): RealmList<Double> {
        val list = RealmList<Double>()
        // Each point adds two values, so n points give 2n entries. For example, [(1.5, 2.5), (3.0,
        // 4.0)] becomes [1.5, 2.5, 3.0, 4.0].
        for (point in points) {
            list.add(point.latitude)
            list.add(point.longitude)
        }
        return list
    }
}
