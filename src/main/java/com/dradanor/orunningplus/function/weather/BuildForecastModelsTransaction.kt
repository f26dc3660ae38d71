package com.dradanor.orunningplus.function.weather

import com.dradanor.db.model.LocalWeatherModel
import com.dradanor.db.model.NewWeatherDataModel
import com.dradanor.orunningplus.bean.WeatherMethodTwoBean
import kotlin.jvm.internal.Ref
import realm.RealmWriteScope
import java.util.ArrayList

/**
 * 构建预报模型的 Realm 写事务。
 *
 * 在写事务中将 API 返回的未来天气预测数据构建为 LocalWeatherModel 对象
 * 并添加到 localForecasts 列表中。同时更新 isGps 状态。
 *
 * @param isGps Ref.BooleanRef 当天天气的GPS标志
 * @param todayWeather 数据库中查询到的已有天气数据
 * @param repository WeatherRepository 实例
 * @param min 构建的预报天数
 * @param localForecasts 预报模型列表（输出参数）
 * @param latitude 纬度
 * @param longitude 经度
 * @param fromJson API 返回的完整天气对象
 * @param temperature2mMaxList 未来每日最高温列表
 * @param temperature2mMinList 未来每日最低温列表
 * @param weatherCodeList 未来每日天气代码列表
 * @param timeList 未来每日日期列表
 */
class BuildForecastModelsTransaction(
    private val isGps: Ref.BooleanRef,
    private val todayWeather: NewWeatherDataModel,
    private val repository: WeatherRepository,
    private val min: Int,
    private val localForecasts: ArrayList<LocalWeatherModel>,
    private val latitude: Double,
    private val longitude: Double,
    private val fromJson: WeatherMethodTwoBean,
    private val temperature2mMaxList: List<Double>,
    private val temperature2mMinList: List<Double>,
    private val weatherCodeList: List<Int>,
    private val timeList: List<String>
) : (RealmWriteScope) -> Unit {

    /**
     * isGps is copied even when min is 0 and no models are built.
     */
    override fun invoke(realmWriteScope: RealmWriteScope) {
        isGps.element = todayWeather.isGps
        val cityName = todayWeather.cityName
        // The name is localized once and shared by every forecast model.
        val localizedCityName = repository.localizeCityName(cityName)
        // min must not exceed the size of any of the four lists, or indexing throws
        // IndexOutOfBoundsException. A min of 0 adds nothing.
        for (i in 0 until min) {
            val localWeatherModel = LocalWeatherModel()
            localWeatherModel.isFuture = true
            localWeatherModel.cityId = todayWeather.cityId
            localWeatherModel.cityName = localizedCityName
            localWeatherModel.latitude = latitude
            localWeatherModel.longitude = longitude
            // Every forecast day gets the same current temperature from the response.
            localWeatherModel.currTemp = fromJson
                .getCurrent_weather().getTemperature()
            localWeatherModel.maxTemp = temperature2mMaxList[i]
            localWeatherModel.minTemp = temperature2mMinList[i]
            // 未来天气
            val weatherCode = weatherCodeList[i]
            // Maps response codes to the four categories the binder draws: 0 sunny, 1 cloudy, 2
            // rain, 3 snow. Any code not listed becomes 0.
            when (weatherCode) {
                0, 1 -> localWeatherModel.weatherCode = 0
                2, 3, 45, 48 -> localWeatherModel.weatherCode = 1
                51, 53, 61, 63, 99, 95, 96, 55, 56, 57, 65, 66, 67, 80, 81, 82 -> localWeatherModel.weatherCode = 2
                71, 73, 75, 77, 85, 86 -> localWeatherModel.weatherCode = 3
                else -> localWeatherModel.weatherCode = 0
            }
            localWeatherModel.date = timeList[i]
            localForecasts.add(localWeatherModel)
        }
    }
}
