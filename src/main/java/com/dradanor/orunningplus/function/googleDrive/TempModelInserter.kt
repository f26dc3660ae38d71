/*
 * Inserts one TempModel built from the given values and returns the managed copy. The date is
 * stored as epoch seconds, the temperature text is parsed to a float, and isType is true only when
 * type parses to 1, so "0" or "2" gives false.
 */
package com.dradanor.orunningplus.function.googleDrive

import com.dradanor.db.model.TempModel
import io.realm.kotlin.MutableRealm
import java.util.Date

class TempModelInserter(
    private val macString: String,
    private val date: Date,
    private val temperature: String,
    private val week: Int,
    private val type: String,
) : (MutableRealm) -> TempModel {
    override fun invoke(scope: MutableRealm): TempModel {
        return scope.copyToRealm(TempModel().apply {
            this.mac = this@TempModelInserter.macString
            this.time = this@TempModelInserter.date.time / 1000
            this.temperature = this@TempModelInserter.temperature.toFloat()
            this.week = this@TempModelInserter.week
            this.isType = this@TempModelInserter.type.toInt() == 1
        })
    }
}
