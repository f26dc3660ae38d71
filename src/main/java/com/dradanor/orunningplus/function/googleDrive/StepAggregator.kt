/*
 * Fills a caller-owned map with hourly step counts per day and device, keyed by the record's date
 * and its mac joined with a space. Each value is a 24-slot array in which a record's step count is
 * stored at the hour returned by getHourOfDay. Hours without records stay null.
 */
package com.dradanor.orunningplus.function.googleDrive

import com.dradanor.db.model.StepModel
import com.dradanor.orunningplus.utils.DateUtils
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query

class StepAggregator(
    private val mapDateStep: MutableMap<String, Array<Int?>>
) : Function1<MutableRealm, Any> {
    override fun invoke(realm: MutableRealm): Any {
        realm.query<StepModel>().find().toList().forEach { model ->
            model.time.let { time ->
                time.let { seconds ->
                    model.mac.let { macString ->
                        (DateUtils.formatDate("yyyy-MM-dd", java.util.Date(seconds * 1000)) + " " + macString).let { key ->
                            if (mapDateStep.containsKey(key)) {
                                // A second record with the same day, device and hour overwrites
                                // the earlier count rather than adding to it. An hour index
                                // outside 0 to 23 throws.
                                mapDateStep[key]?.apply {
                                    this[DateUtils.getHourOfDay(java.util.Date(seconds * 1000))] = model.step
                                }
                            } else {
                                kotlin.arrayOfNulls<Int>(24).apply {
                                    this[DateUtils.getHourOfDay(java.util.Date(seconds * 1000))] = model.step
                                }.let { newPairItem ->
                                    mapDateStep[key] = newPairItem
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
