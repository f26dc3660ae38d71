/*
 * Groups stored sleep records into per-day JSON arrays. Each record becomes an object with start
 * and end in milliseconds, its sleep type and its mac, and a new inner array starts whenever a
 * record's start date differs from the previous record's. The current date string and the current
 * day array live in ObjectRefs shared with the caller, whose sleepDayArray must already hold an
 * array before the first record. Grouping follows query order, so records of one day that are not
 * adjacent form separate groups.
 */
package com.dradanor.orunningplus.function.googleDrive

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.dradanor.db.model.SleepModel
import com.dradanor.orunningplus.utils.DateUtils
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query

class SleepExporter(
    private val dateStr: kotlin.jvm.internal.Ref.ObjectRef<String>,
    private val sleepArray: JsonArray,
    private val sleepDayArray: kotlin.jvm.internal.Ref.ObjectRef<JsonArray>
) : Function1<MutableRealm, Any> {
    override fun invoke(realm: MutableRealm): Any {
        val list = realm.query<SleepModel>().find()
        list.forEachIndexed { index, model ->
            (DateUtils.formatDate("yyyy-MM-dd", java.util.Date(model.startTime * 1000))).also { newDateStr ->
                if (index == 0) {
                    dateStr.element = newDateStr
                }

                // Example: start dates A, A, B push the A array when the third record arrives,
                // then the last-index check pushes the B array, giving two groups. An empty result
                // adds nothing.
                if (dateStr.element != newDateStr) {
                    // 新的一天
                    sleepArray.add(sleepDayArray.element)
                    sleepDayArray.element = JsonArray()
                }
                run {
                    // 还是当天
                    java.util.Date(model.startTime * 1000).let { startDate ->
                        val sleepStartTime = startDate.time
                        (model.duration * 60000L + sleepStartTime).let { endMillis ->
                            val sleepEndTime = endMillis
                            model.sleepType.let { type ->
                                val sleepType = type
                                model.mac.let { mac ->
                                    (JsonObject()).apply {
                                        addProperty("sleepStartTime", sleepStartTime.toString())
                                        // sleepEndTime is the start plus duration times 60000, so
                                        // a 90-minute record ends 5,400,000 ms after its start.
                                        addProperty("sleepEndTime", sleepEndTime.toString())
                                        addProperty("sleepType", sleepType.toString())
                                        addProperty("macString", mac)
                                    }.also {
                                        sleepDayArray.element.add(it)
                                        if (index == list.size - 1) {
                                            sleepArray.add(sleepDayArray.element)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                dateStr.element = newDateStr
            }
        }
        return Unit
    }
}
