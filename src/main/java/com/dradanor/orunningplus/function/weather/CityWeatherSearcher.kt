/*
 * Takes a weather API key and, if it is non-empty, builds a weather search by city name and queues
 * it on a background thread. The endpoint comes from the synced setting
 * "openweather_find_weather_url". Its protocol and host become the Retrofit base URL, and the full
 * URL is passed to whichever of three service methods the signing rules pick. The response goes to
 * CityWeatherCallback along with the shared repository, the success handler and the default
 * failure callback. An empty key or a URL that cannot be read or parsed calls onFailure instead.
 */
package com.dradanor.orunningplus.function.weather

import api.WeatherService
import com.dradanor.orunningplus.DefaultCallbacks
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.bean.CommonServerParameter
import com.dradanor.orunningplus.utils.AppDataSyncHelper
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.RetrofitFactory
import java.net.URL
import log.LogUtils
import network.RequestFactory
import retrofit2.Call

/**
 * 拿到天气 Api Key 后按城市名搜索天气。
 */
internal class CityWeatherSearcher(
    private val cityName: String,
    private val onSuccess: WeatherListSuccessHandler,
    private val repository: WeatherRepository
) : Function1<String, Unit>  {

    /**
     * The failure callback is fixed to DefaultCallbacks.cityWeatherFailure. Both failure branches
     * here and the queued callback use it.
     */
    private val onFailure: () -> Unit = DefaultCallbacks.cityWeatherFailure

    override fun invoke(key: String) {
        // The log shows only a mask: "***" for a non-empty key and nothing for an empty one, so
        // the key value itself is never logged.
        LogUtils.d("天气Api Key：" + if (key.length > 0) "***" else "")
        if (key.length > 0) {
            val result = runCatching {
                val urlString = AppDataSyncHelper.getString("openweather_find_weather_url")
                // An empty setting is passed on as "", which URL rejects. runCatching turns that
                // exception into the failure branch below.
                URL(if (urlString.length == 0) "" else urlString)
            }
            result.onSuccess { url ->
                val service = RetrofitFactory.createRetrofit(url.protocol + "://" + url.host)
                    .create(WeatherService::class.java)
                val call: Call<*>
                // The signing check comes first. Only URLs that need no signing reach getSignType,
                // where 0 selects findCurrentWeather and any other value selects
                // findCurrentWeater.
                if (ColorUtils.isNeedSign(url.toString())) {
                    val parameter: CommonServerParameter = OSportApplication.commonServerParameter
                    call = service.findCurrentWeatherN(
                        url.toString(), parameter.valueMap, parameter.crcValueMap, this.cityName, "metric",
                        key
                    )
                } else if (RequestFactory.getSignType(url.toString()) == 0) {
                    call = service.findCurrentWeather(url.toString(), this.cityName, "metric", key)
                } else {
                    call = service.findCurrentWeater(url.toString(), this.cityName, "metric", key)
                }

                call.enqueue(CityWeatherCallback(this.repository, this.onFailure, this.onSuccess))
            }

            val throwable = result.exceptionOrNull()
            if (throwable != null) {
                LogUtils.d("异常：" + throwable)
                this.onFailure.invoke()
            }
        } else {
            this.onFailure.invoke()
        }
    }
}
