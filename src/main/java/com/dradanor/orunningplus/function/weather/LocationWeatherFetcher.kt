/*
 * Takes a weather API key and, if it is non-empty, requests the current weather for a latitude and
 * longitude. It uses the same "openweather_current_weather_url" setting as the city-id fetch.
 * Arguments are passed with metric units and the language "zh_cn". The RxJava request runs on the
 * IO scheduler and reports to LocationWeatherObserver on the main thread, with the repository and
 * both callbacks. Unlike the other fetchers, it does not log the key. An empty key, or a URL that
 * cannot be read or parsed, calls onFailure directly.
 */
package com.dradanor.orunningplus.function.weather

import api.WeatherService
import com.dradanor.db.model.NewWeatherDataModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.bean.CommonServerParameter
import com.dradanor.orunningplus.utils.AppDataSyncHelper
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.RetrofitFactory
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.net.URL
import network.RequestFactory

/**
 * 拿到天气 Api Key 后按经纬度请求当前天气。
 */
internal class LocationWeatherFetcher(
    private val onFailure: () -> Unit,
    private val lat: Double,
    private val lon: Double,
    private val repository: WeatherRepository,
    private val onSuccess: (NewWeatherDataModel) -> Unit
) : Function1<String, Unit>  {

    override fun invoke(key: String) {
        // An empty key skips the request and reports failure at once.
        if (key.length > 0) {
            val result = runCatching {
                val urlString = AppDataSyncHelper.getString("openweather_current_weather_url")
                URL(if (urlString.length == 0) "" else urlString)
            }
            result.onSuccess { url ->
                val service = RetrofitFactory.createRetrofit(url.protocol + "://" + url.host)
                    .create(WeatherService::class.java)
                // The coordinates are sent as Double text, so 31.23 becomes "31.23", and the key
                // comes before the units argument. getSignType 0 selects the Crc2 variant, and any
                // other value selects the plain Crc variant.
                val request = if (ColorUtils.isNeedSign(url.toString())) {
                    val parameter: CommonServerParameter = OSportApplication.commonServerParameter
                    service.currentWeatherByLatLonWithCrcN(url.toString(),
                        parameter.valueMap, parameter.crcValueMap,
                        this.lat.toString(), this.lon.toString(),
                        key, "metric", "zh_cn")
                } else if (RequestFactory.getSignType(url.toString()) == 0) {
                    service.currentWeatherByLatLonWithCrc2(url.toString(),
                        this.lat.toString(), this.lon.toString(),
                        key, "metric", "zh_cn")
                } else {
                    service.currentWeatherByLatLonWithCrc(url.toString(),
                        this.lat.toString(), this.lon.toString(),
                        key, "metric", "zh_cn")
                }
                // The request runs on the IO scheduler, and the observer is called back on the
                // main thread.
                request.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(LocationWeatherObserver(this.repository, this.onFailure, this.onSuccess))
            }

            // Only errors from reading or parsing the URL get here. Request errors go to the
            // observer.
            if (result.exceptionOrNull() != null) {
                this.onFailure.invoke()
            }
        } else {
            this.onFailure.invoke()
        }
    }
}
