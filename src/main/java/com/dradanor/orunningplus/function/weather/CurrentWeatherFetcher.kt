/*
 * Takes a weather API key and, if it is non-empty, requests the current weather for a numeric city
 * id from the "openweather_current_weather_url" setting. The request is an RxJava stream. It runs
 * on the IO scheduler, its results arrive on the Android main thread, and CurrentWeatherObserver
 * receives them along with the repository and both callbacks. The service method is picked the
 * same way as in the city-name search: signing with the common parameter maps first, then the sign
 * type. An empty key, or a URL that cannot be read or parsed, calls onFailure directly.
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
import log.LogUtils
import network.RequestFactory

/**
 * 拿到天气 Api Key 后按 CityId 请求当前天气。
 */
internal class CurrentWeatherFetcher(
    private val onFailure: () -> Unit,
    private val cityId: Int,
    private val repository: WeatherRepository,
    private val onSuccess: (NewWeatherDataModel) -> Unit
) : Function1<String, Unit>  {

    override fun invoke(key: String) {
        LogUtils.d("天气Api Key：" + if (key.length > 0) "***" else "")
        if (key.length > 0) {
            val result = runCatching {
                val urlString = AppDataSyncHelper.getString("openweather_current_weather_url")
                URL(if (urlString.length == 0) "" else urlString)
            }
            result.onSuccess { url ->
                val service = RetrofitFactory.createRetrofit(url.protocol + "://" + url.host)
                    .create(WeatherService::class.java)
                // The city id is sent as text, so 2643743 becomes "2643743". getSignType 0 selects
                // currentWeatherWithCrc2, and any other value selects currentWeatherWithCrc.
                val request = if (ColorUtils.isNeedSign(url.toString())) {
                    val parameter: CommonServerParameter = OSportApplication.commonServerParameter
                    service.currentWeatherWithCrcN(url.toString(),
                        parameter.valueMap, parameter.crcValueMap,
                        this.cityId.toString(), "metric", key)
                } else if (RequestFactory.getSignType(url.toString()) == 0) {
                    service.currentWeatherWithCrc2(url.toString(),
                        this.cityId.toString(), "metric", key)
                } else {
                    service.currentWeatherWithCrc(url.toString(),
                        this.cityId.toString(), "metric", key)
                }
                // The network work runs on the IO scheduler. The observer is called back on the
                // main thread.
                request.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(CurrentWeatherObserver(this.repository, this.onFailure, this.onSuccess))
            }

            // Only errors from reading or parsing the URL reach this check. Errors from the
            // request itself go to the observer.
            if (result.exceptionOrNull() != null) {
                this.onFailure.invoke()
            }
        } else {
            this.onFailure.invoke()
        }
    }
}
