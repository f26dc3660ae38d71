/*
 * Appends a "mac_yyyy-MM-dd HH:mm:ss" key for every stored TempModel row to the caller's list,
 * scaling stored epoch seconds to milliseconds first.
 */
package com.dradanor.orunningplus.function.googleDrive

import com.dradanor.db.model.TempModel
import app.melritec.ops.AppUtils
import io.realm.kotlin.MutableRealm
import java.util.Date

class TempKeyCollector(
    private val existingKeys: ArrayList<String>,
) : (MutableRealm) -> Unit {
    override fun invoke(scope: MutableRealm) {
        scope.query(TempModel::class, "TRUEPREDICATE").find().forEach { existingKeys.add("${it.mac}_${AppUtils.formatDate("yyyy-MM-dd HH:mm:ss", Date(it.time * 1000))}") }
    }
}
