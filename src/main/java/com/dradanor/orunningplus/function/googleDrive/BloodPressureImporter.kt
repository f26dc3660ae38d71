/*
 * Merges blood-pressure readings from a JSON array into the Realm store, skipping readings whose
 * device and second are already stored. Inside a write block, it keys every stored BPModel as the
 * mac, an underscore and the time formatted to the second. It then builds the same key for each
 * JSON object and copies in a new BPModel only when the key is missing. Unlike the oxygen import,
 * the JSON date here is read as seconds.
 */
package com.dradanor.orunningplus.function.googleDrive

import com.google.gson.JsonArray
import com.dradanor.db.model.BPModel
import com.dradanor.orunningplus.utils.DateUtils
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query

class BloodPressureImporter(
    private val jsonArray: JsonArray
) : Function1<MutableRealm, Any> {
    override fun invoke(realm: MutableRealm): Any {
        // The key list is fixed before the loop, so duplicates inside the same array are not
        // checked against each other.
        realm.query<BPModel>().find().map { model ->
            (model.time * 1000.toLong()).let { millis ->
                DateUtils.formatDate("yyyy-MM-dd HH:mm:ss", java.util.Date(millis))
            }.let {
                model.mac + "_" + it
            }
        }.also { keys ->
            jsonArray.forEach { jsonElement ->
                jsonElement.asJsonObject.let { jsonObject ->
                    (jsonObject.get("date").asString.toLong() * 1000).let { timestamp ->
                        java.util.Date(timestamp).also { date ->
                            jsonObject.get("macString").asString.let { macString ->
                                date.let { date1 ->
                                    DateUtils.formatDate("yyyy-MM-dd HH:mm:ss", date1)
                                }.let {
                                    macString + "_" + it
                                }.let {
                                    // Example: a JSON date of "90" becomes 90000 ms for the key
                                    // and 90 s for time. A stored row with time 90 yields the same
                                    // key, so the entry is skipped.
                                    if (!keys.contains(it)) {
                                        jsonObject.get("systolic").asString.let { systolic ->
                                            jsonObject.get("diastolic").asString.let { diastolic ->
                                                jsonObject.get("type").asString.let { type ->
                                                    DateUtils.getWeekOfYear(date).let { week ->
                                                        BPModel()
                                                            .apply {
                                                                this.mac = macString
                                                                this.time = timestamp / 1000
                                                                // Systolic, diastolic and type are parsed with
                                                                // toInt, so a decimal string such as "120.5" throws
                                                                // NumberFormatException out of invoke.
                                                                this.systolicBp = systolic.toInt()
                                                                this.diastolicBp = diastolic.toInt()
                                                                this.week = week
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
        }
        return Unit
    }
}
