/*
 * Builds one GpsModel from an optional fix and passes it with the write scope to u_2.o, returning
 * that call's result. When no date is given, no model is built and null is returned.
 */
package com.dradanor.orunningplus.manager

import com.google.crypto.tink.internal.u_2
import com.dradanor.db.model.GpsModel
import location.CoordinateTransform
import storage.RealmWriteScope
import java.util.Date

class GpsSaveBlock(private val index: Int, private val lat: Double?, private val lon: Double?, private val height: Int?, private val distance: Int?, private val pace: Int?, private val timeDifference: Int?, private val date: Date?) :
        (RealmWriteScope) -> GpsModel? {
        override fun invoke(write: RealmWriteScope): GpsModel? {
                return date?.time?.let {
                        GpsModel().let { gps ->
                                gps.gpsIndex = index
                                // Milliseconds are cut to whole seconds by integer division, e.g.
                                // 5500 becomes 5.
                                gps.time = it / 1000
                                // When date is present, lat and lon must also be non-null. Both
                                // stored coordinates come from transforming the same input pair.
                                gps.lon = CoordinateTransform.transform(lat!!, lon!!).lon
                                gps.lat = CoordinateTransform.transform(lat, lon).lat
                                // A missing height, distance, pace or time difference is stored as
                                // 0.
                                gps.height = height ?: 0
                                gps.distance = distance ?: 0
                                gps.pace = pace ?: 0
                                gps.timeDifference = timeDifference ?: 0

                                u_2.o(write, gps)

                        }
                }
        }
}
