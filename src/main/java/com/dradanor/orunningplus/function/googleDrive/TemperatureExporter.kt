/*
 * Appends every stored temperature record to the caller's JSON array as an object of strings: the
 * temperature, a type flag, the time in milliseconds and the device mac. The array is not cleared,
 * so repeated calls duplicate entries.
 */
package com.dradanor.orunningplus.function.googleDrive

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.dradanor.db.model.TempModel
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query

class TemperatureExporter(
    private val tempArray: JsonArray
) : Function1<MutableRealm, Any> {
    override fun invoke(realm: MutableRealm): Any {
        realm.query<TempModel>().find().forEach { model ->
            model.mac.let { macString ->
                (model.time * 1000).let { timestamp ->
                    val value = model.isType.let { isType ->
                        if (isType) 1 else 0
                    }.let { type ->
                        model.temperature.let { temperature ->
                            JsonObject().apply {
                                addProperty("temperature", temperature.toString())
                                // isType true is written as "1" and false as "0".
                                addProperty("type", type.toString())
                                // time is held in seconds; a value of 75 is written as "75000".
                                addProperty("date", timestamp.toString())
                                addProperty("macString", macString)
                            }
                        }
                    }
                    tempArray.add(value)
                }
            }
        }
        return Unit
    }
}
