/*
 * Reads every BOModel row in a Realm write scope and appends one JSON object per row to the array
 * given at construction, so the caller reads the filled array after the block runs.
 */
package com.dradanor.orunningplus.function.googleDrive

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.valbelia.command.CommonUtils
import com.dradanor.db.model.BOModel
import io.realm.kotlin.internal.k3_2
import realmwrite.RealmWriteScope

class BoModelToJsonMapper(private val boArray:JsonArray):(RealmWriteScope) -> Unit {
    override fun invoke(writeScope: RealmWriteScope) {
        // TRUEPREDICATE matches all rows, and a scope that is not a k3_2 fails the cast.
        val list: Iterable<BOModel> = CommonUtils.query(writeScope as k3_2, BOModel::class, "TRUEPREDICATE")
        list.forEach {
            val spo2 = it.mac
            // The time is multiplied by 1000, so 1700000000 becomes 1700000000000, and every value
            // below is added as a string.
            val date = it.time * 1000
            val type = if (it.isHistory) 1 else 0
            val bo = it.spo2
            val json = JsonObject().apply {
                addProperty("spo2", bo.toString())
                addProperty("type", type.toString())
                addProperty("date", date.toString())
                addProperty("macString", spo2)
            }
            // 将 JsonObject 添加到 boArray
            boArray.add(json)
        }
    }
}
