package com.dradanor.orunningplus.function.googleDrive

import com.google.gson.JsonArray
import com.dradanor.db.model.HeartRateModel
import com.dradanor.orunningplus.utils.DateUtils
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query

/**
 * Inserts heart-rate entries from the JSON backup, skipping any whose mac and second-precision
 * time already exist locally.
 */
class HeartRateImporter(
    private val jsonArray: JsonArray
) : Function1<MutableRealm, Any> {
    override fun invoke(realm: MutableRealm): Any {
        realm.query<HeartRateModel>().find().map { model ->
            (model.time * 1000.toLong()).let { millis ->
                DateUtils.formatDate("yyyy-MM-dd HH:mm:ss", java.util.Date(millis))
            }.let {
                // The key is mac + "_" + "yyyy-MM-dd HH:mm:ss" and must match the format used for
                // JSON entries below.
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
                                    // keys is built before any insert, so duplicates within the
                                    // JSON itself are all inserted.
                                    if (!keys.contains(it)) {
                                        // This reads the same "heareRate" key that
                                        // HeartRateExporter writes.
                                        jsonObject.get("heareRate").asString.let { heartRate ->
                                            DateUtils.getWeekOfYear(date).let { week ->
                                                HeartRateModel()
                                                    .apply {
                                                        this.mac = macString
                                                        this.time = timestamp / 1000
                                                        this.heartRate = heartRate.toInt()
                                                        this.week = week
                                                        // Imported heart-rate records are never marked as
                                                        // history.
                                                        this.isHistory = false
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
        return Unit
    }
}
