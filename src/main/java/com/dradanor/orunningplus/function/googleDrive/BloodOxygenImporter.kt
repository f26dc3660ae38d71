/*
 * Merges blood-oxygen readings from a JSON array into the Realm store, skipping readings whose
 * device and second are already stored. Inside a write block, invoke first turns every stored
 * BOModel into a key made of the mac, an underscore and the time formatted to the second. It then
 * builds the same key for each JSON object and copies a new BOModel into the realm only when that
 * key is absent. Fields are read as strings and parsed, so non-numeric text throws out of invoke.
 */
package com.dradanor.orunningplus.function.googleDrive

import com.google.gson.JsonArray
import com.dradanor.db.model.BOModel
import com.dradanor.orunningplus.utils.DateUtils
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query

class BloodOxygenImporter(
    private val jsonArray: JsonArray
) : Function1<MutableRealm, Any> {
    override fun invoke(realm: MutableRealm): Any {
        // Stored time is in seconds, so it is scaled to milliseconds before formatting. The key
        // list is built once and is not updated as rows are inserted below, so two identical
        // entries in one array are both inserted.
        realm.query<BOModel>().find().map { model ->
            (model.time * 1000.toLong()).let { millis ->
                DateUtils.formatDate("yyyy-MM-dd HH:mm:ss", java.util.Date(millis))
            }.let {
                model.mac + "_" + it
            }
        }.also { keys ->
            jsonArray.forEach { jsonElement ->
                jsonElement.asJsonObject.let { jsonObject ->
                    jsonObject.get("date").asString.toLong().let { timestamp ->
                        java.util.Date(timestamp).also { date ->
                            jsonObject.get("macString").asString.let { macString ->
                                date.let { date1 ->
                                    DateUtils.formatDate("yyyy-MM-dd HH:mm:ss", date1)
                                }.let {
                                    macString + "_" + it
                                }.let {
                                    // Example: a JSON date of "90500" is 90.5 s. Formatting drops
                                    // the half second, and the stored time becomes 90, which
                                    // formats back to the same key, so a second import of the same
                                    // array inserts nothing.
                                    if (!keys.contains(it)) {
                                        jsonObject.get("spo2").asString.let { spo2 ->
                                            jsonObject.get("type").asString.let { type ->
                                                DateUtils.getWeekOfYear(date).let { week ->
                                                    BOModel()
                                                        .apply {
                                                            this.mac = macString
                                                            // The JSON date is a string in milliseconds, as
                                                            // BoModelToJsonMapper writes it; dividing by 1000
                                                            // here gives seconds again.
                                                            this.time = timestamp / 1000
                                                            this.spo2 = spo2.toInt()
                                                            this.week = week
                                                            // Only a type of exactly 1 marks the reading as
                                                            // history; any other integer stores false.
                                                            this.isHistory = type.toInt() == 1
                                                        }.let { model ->
                                                            realm.copyToRealm(model)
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
