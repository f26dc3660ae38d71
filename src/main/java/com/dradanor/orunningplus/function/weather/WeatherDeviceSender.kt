/*
 * Widens the shared min/max temperature refs to cover today's weather, then sends the city,
 * current temperature, widened range, weather code and local list to the device manager's current
 * manager. The refs are changed in place, so the caller sees the widened range afterwards.
 */
package com.dradanor.orunningplus.function.weather

import com.dradanor.db.model.LocalWeatherModel
import com.dradanor.db.model.NewWeatherDataModel
import com.google.firebase.sessions.v0_2
import app.log.AppHelper
import database.RealmWriteScope
import kotlin.jvm.internal.Ref

class WeatherDeviceSender(
    private val minTempRef: Ref.DoubleRef,
    private val todayWeather: NewWeatherDataModel,
    private val maxTempRef: Ref.DoubleRef,
    private val list: List<LocalWeatherModel>
) : (RealmWriteScope) -> Unit {
    override fun invoke(txn: RealmWriteScope) {
        // 今日最低温度更低时，更新最低温度
        if (minTempRef.element > todayWeather.minTemp)
            minTempRef.element = todayWeather.minTemp

        // 今日最高温度更高时，更新最高温度
        if (maxTempRef.element < todayWeather.maxTemp)
            maxTempRef.element = todayWeather.maxTemp

        val deviceManager = v0_2.h()
        val maxTemp = maxTempRef.element
        val minTemp = minTempRef.element
        val currTemp = todayWeather.currTemp
        val weatherCode = todayWeather.weatherCode
        val city = todayWeather.cityName
        AppHelper.logDebug("天气发送详情：maxTemp=$maxTemp minTemp=$minTemp $list")
        // Each temperature is truncated toward zero, so 23.7 becomes 23.0 and -3.6 becomes -3.0.
        // When currentManager is null, nothing is sent.
        deviceManager.currentManager?.SendWeather2Device(city, currTemp.toInt().toDouble(), maxTemp.toInt().toDouble(), minTemp.toInt().toDouble(), weatherCode, list)
    }
}
