/*
 * Copies legacy NewWeatherDataBean rows, chosen by passing the migrated property's name and 0 to
 * b, into NewWeatherDataModel within the given write scope. Unlike the other migrations here, it
 * deletes nothing; each source row has its migrated field set to 1 right after its copy is handed
 * to u_2.o.
 */
package com.dradanor.orunningplus.realmUpdate

import app.log.AppHelper
import com.google.crypto.tink.internal.u_2
import com.dradanor.db.model.NewWeatherDataModel
import com.dradanor.orunningplus.bean.NewWeatherDataBean
import com.vicpin.krealmextensions.a
import com.vicpin.krealmextensions.query
import realm.RealmWriteScope

class WeatherMigration(
    private val databaseHolder: DatabaseHolder
) : (RealmWriteScope) -> Unit {
    override fun invoke(scope: RealmWriteScope) {
        AppHelper.logDebugTagged("开始数据库迁移 -> NewWeatherDataBean", "RealmDB")

        NewWeatherDataBean().run {
            query {
                b(databaseHolder::migrated.name, 0)
            }
        }.also { migrationList ->
            migrationList.forEach {
                val newModel = NewWeatherDataModel().apply {
                    // id is carried over unchanged, and a null cityName becomes an empty string.
                    id = it.id
                    // A null date becomes 0; otherwise milliseconds become seconds, so
                    // 1700000000123 becomes 1700000000.
                    time = (it.date?.time ?: 0) / 1000
                    isGps = it.isGps
                    cityId = it.cityId
                    cityName = it.cityName ?: ""
                    latitude = it.latitude
                    longitude = it.longitude
                    currTemp = it.currTemp
                    minTemp = it.minTemp
                    maxTemp = it.maxTemp
                    weatherCode = it.weatherCode
                }

                u_2.o(scope, newModel)
                // old rows are kept and only flagged as migrated
                it.migrated = 1
                // This runs once per row, right after migrated is set to 1 on that same row.
                it.a()
            }
        }.apply {
            if (isNotEmpty()) {
                // Both branches only log, so the old weather table keeps all its rows either way.
                AppHelper.logDebug("天气表迁移完成！")
            } else {
                AppHelper.logDebug("天气表无需迁移！")
            }
        }
    }
}
