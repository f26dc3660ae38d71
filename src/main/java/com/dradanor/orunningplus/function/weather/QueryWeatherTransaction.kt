/*
 * Within a Realm write scope, copies four field values from the given NewWeatherDataModel and
 * passes them, with that model class and a query string, to one call, so matching rows must equal
 * the item on all four fields.
 */
package com.dradanor.orunningplus.function.weather

import com.dradanor.db.model.NewWeatherDataModel
import io.realm.kotlin.internal.k3_2
import realm.RealmWriteScope

/**
 * 天气数据Realm查询事务。
 *
 * 根据 cityId、cityName、isCurrentSendWeather 和 futureWeatherJson 匹配天气数据条目。
 *
 * @param item 天气数据Realm模型（提供查询条件中的字段值）
 */
class QueryWeatherTransaction(
    private val item: NewWeatherDataModel
) : (RealmWriteScope) -> Unit {
    override fun invoke(realmWriteScope: RealmWriteScope) {
        // Element order must follow $0 to $3 in the query; swapping either side pairs values with
        // the wrong fields.
        val args = arrayOf<Any?>(
            item.cityId,
            item.cityName,
            item.isCurrentSendWeather,
            item.futureWeatherJson
        )
        androidx.health.connect.client.records.b.s(
            realmWriteScope as k3_2,
            NewWeatherDataModel::class,
            "cityId == $0 AND cityName == $1 AND isCurrentSendWeather == $2 AND futureWeatherJson == $3",
            args
        )
    }
}
