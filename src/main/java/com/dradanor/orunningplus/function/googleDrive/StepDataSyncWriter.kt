/*
 * Imports daily step records from a JSON array into Realm within one write transaction. Stored
 * StepModel rows first seed the caller's existingKeys, then each JSON object whose device-and-day
 * key is absent becomes one summary row plus one row per entry in its subStepsLists. Keys of newly
 * written rows are not added, so two objects for the same device and day in one array are both
 * written.
 */
package com.dradanor.orunningplus.function.googleDrive

import com.google.gson.JsonArray
import com.dradanor.db.model.HeartRateModel
import com.dradanor.db.model.StepModel
import app.melritec.ops.AppUtils
import com.dradanor.orunningplus.utils.ColorUtils
import extensions.getDayOfMonth
import extensions.getHourOfDay
import extensions.toUnixSeconds
import io.realm.kotlin.MutableRealm
import java.util.Date

class StepDataSyncWriter(
    private val jsonArray: JsonArray,
    private val existingKeys: ArrayList<String>,
) : (MutableRealm) -> Unit {
    override fun invoke(scope: MutableRealm) {
        // Keys come from step rows, in the same "mac_yyyy-MM-dd" form.
        scope.query(StepModel::class, "TRUEPREDICATE").find()
            .forEach { existingKeys.add("${it.mac}_${AppUtils.formatDate("yyyy-MM-dd", Date(it.time * 1000))}") }
        jsonArray.forEach { element ->
            val jsonObject = element.asJsonObject
            // The date field is in epoch milliseconds.
            val date = Date(jsonObject.get("date").asString.toLong())
            val macString = jsonObject["macString"].asString
            // A match on mac plus local calendar day skips the object entirely, including its
            // sub-steps.
            if (!existingKeys.contains("${macString}_${AppUtils.formatDate("yyyy-MM-dd", date)}")) {
                val step = jsonObject["steps"].asString
                val distance = jsonObject["distance"].asString
                val calories = jsonObject["calories"].asString
                val stepLists = jsonObject["subStepsLists"].asJsonArray
                val week = AppUtils.getWeekOfYear(date)
                val day = date.getDayOfMonth()
                val time = date.toUnixSeconds()
                val hour = date.getHourOfDay()
                // The summary row has isHistory false, while each sub-step row has true, and all
                // share the same mac and time.
                scope.copyToRealm(StepModel().apply {
                    this.mac = macString
                    this.time = date.time / 1000
                    // toInt and toFloat throw NumberFormatException on non-numeric text, which
                    // propagates out of this block.
                    this.step = step.toInt()
                    this.distance = distance.toFloat()
                    this.calorie = calories.toFloat()
                    this.isHistory = false
                })
                // For an empty list 0..-1 is empty, so no sub-step rows are written; each entry is
                // a step count.
                for (i in 0..stepLists.size() - 1) {
                    val j = stepLists[i].asInt
                    // Distance and calories for a sub-step are derived from its step count alone.
                    val stepDistance = ColorUtils.getDistance(j)
                    val stepCalories = ColorUtils.getCalorie(j)
                    val step = StepModel().apply {
                        this.mac = macString
                        this.time = date.time / 1000
                        this.step = j
                        this.distance = stepDistance
                        this.calorie = stepCalories
                        this.isHistory = true
                    }
                    scope.copyToRealm(step)
                }
            }
        }
    }
}
