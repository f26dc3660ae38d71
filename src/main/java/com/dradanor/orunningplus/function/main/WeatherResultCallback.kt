/*
 * Handles a current-weather result as a function object: invoke asks activity.weatherRepository to
 * fetch the forecast for it, and nothing happens when the repository is null. Once that settles,
 * the weather is written into Realm in one blocking write transaction, and only after that returns
 * is the future list saved. Inside the write, the stored row is either updated in place through
 * findLatest or replaced by a fresh NewWeatherDataModel upserted with UpdatePolicy.ALL.
 */
package com.dradanor.orunningplus.function.main

import app.log.AppHelper
import com.bumptech.glide.d
import com.dradanor.db.model.NewWeatherDataModel
import com.dradanor.orunningplus.DependencyProvider
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.query
import peldavan.RealmUtils

/**
 * 当前天气请求的回调处理类。
 */
class WeatherResultCallback(private val activity: MainActivity) : (NewWeatherDataModel) -> Unit {

    override fun invoke(weather: NewWeatherDataModel) {
        AppHelper.logDebug("今天天气请求成功 -》 $weather")

        // onSettled receives the future-weather value, which is stored on the row and then passed
        // to saveFutureWeatherList. Failures go to DependencyProvider.weatherErrorProvider
        // instead.
        activity.weatherRepository?.refreshWeather(
            forecastWeather = weather,
            onSettled = { futureWeatherJson ->
                AppHelper.logDebug("未来天气请求成功 -》$futureWeatherJson")
                d.s.writeBlocking {
                    // 先查询当前是否存在天气数据
                    val currentData = query<NewWeatherDataModel>().find().firstOrNull()

                    // The in-place update needs both a stored row and a weather that passes
                    // isWeatherSaveable. If either is missing, the copy branch runs instead. When
                    // findLatest yields null, the ?. skips the block.
                    if (currentData != null && RealmUtils.isWeatherSaveable(weather)) {
                        // 数据有效，且现有记录存在，进行更新
                        findLatest(weather)?.apply {
                            isCurrentSendWeather = true
                            this.futureWeatherJson = futureWeatherJson
                            if (isGps && id == -1) id = 0
                        }
                    } else {
                        // 现有记录不存在或数据无效，执行一次全新的插入/覆盖操作
                        copyToRealm(NewWeatherDataModel().apply {
                            objectId = weather.objectId
                            isCurrentSendWeather = true
                            this.futureWeatherJson = futureWeatherJson
                            if (isGps && id == -1) id = 0
                            cityId = weather.cityId
                            cityName = weather.cityName
                            isGps = weather.isGps
                            isFuture = weather.isFuture
                            showGpsWeather = weather.showGpsWeather
                            time = weather.time
                            latitude = weather.latitude
                            longitude = weather.longitude
                            weatherCode = weather.weatherCode
                            currTemp = weather.currTemp
                            maxTemp = weather.maxTemp
                            minTemp = weather.minTemp
                        }, UpdatePolicy.ALL)
                        // The copy shares weather's _id (objectId), and saveFutureWeatherList below writes weather
                        // over it again, so weather carries the same marks.
                        weather.isCurrentSendWeather = true
                        weather.futureWeatherJson = futureWeatherJson
                    }
                    // These logs run inside the transaction. currentData is the first row found
                    // before this write, or null when none existed.
                    AppHelper.logDebug("未来天气请求成功= -》$weather")
                    AppHelper.logDebug("未来天气请求成功= -》$currentData")
                }
                activity.weatherRepository?.saveFutureWeatherList(weather, futureWeatherJson)
            },
            onError = DependencyProvider.weatherErrorProvider
        )
    }

}
