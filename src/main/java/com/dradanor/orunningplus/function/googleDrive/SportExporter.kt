/*
 * Appends every stored sport session to the caller's JSON array as one object of string fields.
 * The fields are mac, start time in milliseconds, duration, distance, steps, calories, sport type,
 * average heart rate, pace, average speed and a platform flag. Values are copied as stored, except
 * the start time, which is scaled from seconds, and the platform, which is derived from
 * deviceType. Nothing is cleared first, so the array only grows across calls.
 */
package com.dradanor.orunningplus.function.googleDrive

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.dradanor.db.model.SportModel
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query

class SportExporter(
    private val sportArray: JsonArray
) : Function1<MutableRealm, Any> {
    override fun invoke(realm: MutableRealm): Any {
        realm.query<SportModel>().find().forEach { model ->
            model.mac.let { mac ->
                (model.startTime * 1000).let { timestamp ->
                    model.duration.let { duration ->
                        model.distance.let { distance ->
                            model.steps.let { steps ->
                                model.calories.let { calories ->
                                    model.sportType.let { sportType ->
                                        model.avgHeart.let { avgHeart ->
                                            model.pace.let { pace ->
                                                model.pace.let { avgSpeed ->
                                                    (if (model.deviceType == 2) 0 else 1).let { platform ->
                                                        (JsonObject()).apply {
                                                            // Platform is "0" only when deviceType is 2; any
                                                            // other device type, including unknown ones, writes
                                                            // "1".
                                                            addProperty("macString", mac)
                                                            // startTime is held in seconds; a value of 60 is
                                                            // written as "60000".
                                                            addProperty("startTime", timestamp.toString())
                                                            addProperty("duration", duration.toString())
                                                            addProperty("distance", distance.toString())
                                                            addProperty("steps", steps.toString())
                                                            addProperty("calories", calories.toString())
                                                            addProperty("sportType", sportType.toString())
                                                            addProperty("avgHeart", avgHeart.toString())
                                                            addProperty("pace", pace.toString())
                                                            addProperty("avgSpeed", avgSpeed.toString())
                                                            addProperty("sportPlatform", platform.toString())
                                                        }.let {
                                                            // Each session is added as soon as it is built, so
                                                            // the array order follows the query result order.
                                                            sportArray.add(it)
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return Unit
    }
}
