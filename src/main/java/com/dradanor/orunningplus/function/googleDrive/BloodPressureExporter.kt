/*
 * A Realm block, run inside a write, that serialises every BPModel row into the caller's array; it
 * changes that array and returns no data.
 */
package com.dradanor.orunningplus.function.googleDrive

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.dradanor.db.model.BPModel
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query

/**
 * Appends every stored blood-pressure record to bpArray as string-valued JSON, in the keys
 * BloodPressureImporter reads back: the time in seconds, the mac, both pressures, and type "1" for
 * history records.
 */
class BloodPressureExporter(
    private val bpArray: JsonArray
) : Function1<MutableRealm, Any> {
    override fun invoke(realm: MutableRealm): Any {
        // No filter or sort is applied: rows follow the query's own order, and an empty table
        // leaves the array unchanged.
        realm.query<BPModel>().find().forEach { model ->
            bpArray.add(JsonObject().apply {
                addProperty("date", model.time.toString())
                addProperty("macString", model.mac)
                addProperty("systolic", model.systolicBp.toString())
                addProperty("diastolic", model.diastolicBp.toString())
                addProperty("type", if (model.isHistory) "1" else "0")
            })
        }
        // Unit is returned only to satisfy the Any result type.
        return Unit
    }
}
