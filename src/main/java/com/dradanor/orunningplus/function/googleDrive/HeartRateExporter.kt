/*
 * Appends every stored heart-rate record to the caller's JSON array as an object holding the rate,
 * the time in milliseconds and the device mac, all written as strings. The array is never cleared
 * here, so invoking twice on the same array duplicates every record.
 */
package com.dradanor.orunningplus.function.googleDrive

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.dradanor.db.model.HeartRateModel
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query

class HeartRateExporter(
    private val hrArray: JsonArray
) : Function1<MutableRealm, Any> {
    override fun invoke(realm: MutableRealm): Any {
        realm.query<HeartRateModel>().find().forEach { model ->
            model.mac.let { macString ->
                (model.time * 1000).let { timestamp ->
                    val value = model.heartRate.let { heartRate ->
                        JsonObject().apply {
                            addProperty("heareRate", heartRate.toString())
                            addProperty("date", timestamp.toString())
                            addProperty("macString", macString)
                        }
                    }
                    hrArray.add(value)
                }
            }
        }
        return Unit
    }
}
