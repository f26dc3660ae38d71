/*
 * Decides when today's weather and the multi-day forecast must be fetched again, and otherwise
 * hands back what is stored. loadCurrentWeather checks the stored current-weather row against the
 * last known location and an expiry, then fetches either by coordinates or by city id.
 * refreshWeather runs the same kind of check on the stored forecast rows and calls
 * requestFutureWeather. That method builds a URL from remote config, sends it with OkHttp and
 * passes the body to one of two parsers chosen by method number. Both parsers produce a JSON array
 * of NewWeatherDataModel, which saveFutureWeatherList later decodes and writes back together with
 * today's min and max.
 */
package com.dradanor.orunningplus.function.weather

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.dradanor.db.model.LocalWeatherModel
import com.dradanor.db.model.NewWeatherDataModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.bean.CityListOutputBean
import com.dradanor.orunningplus.bean.WeatherForecastEntiy
import com.dradanor.orunningplus.bean.WeatherMethodTwoBean
import com.dradanor.orunningplus.utils.AppDataSyncHelper
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.utils.ResourceUtils
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.isManaged
import io.realm.kotlin.ext.query
import java.io.IOException
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import locale.LocaleHelper
import logging.logDebug
import logging.logError
import network.RequestFactory
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Response
import weather.WeatherCodeLists

/**
 * An instance holds no weather of its own. Every method reads rows through queries and writes
 * through writeBlocking, so the only state an instance carries is the two loading flags.
 */
class WeatherRepository {


    /**
     * Set when loadCurrentWeather starts working from a stored row, and cleared when that work
     * ends in success or failure. While this flag or the next one is true, loadCurrentWeather
     * returns at once and calls neither callback.
     */
    var isCurrentWeatherLoading = false
    /**
     * Set when there is no stored current-weather row and the weather is fetched from the location
     * alone. It is cleared in both callbacks of that request and in the branch that has no
     * location.
     */
    var isLocationWeatherLoading = false

    /**
     * Returns the stored forecast as a JSON array while it is still fresh, and otherwise asks for
     * a new one through requestFutureWeather. Both location permissions must be granted and a last
     * location must be known; if either is missing, the method returns without calling OnSuccess
     * or OnFailure.
     */
    fun refreshWeather(todayWeather: NewWeatherDataModel, OnSuccess: (String) -> Unit, OnFailure: () -> Unit) {

        val context: Context = OSportApplication.getAppContext()
        // Fine and coarse location permissions are both required, since the two checks are joined
        // with &&.
        val hasPerm = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

        // Gives the cache lifetime in seconds. It is 6 hours unless the remote value is a positive
        // whole number of hours. For example, "12" gives 12 * 3600 = 43200, while "0" or "" keeps
        // 6 * 3600 = 21600.
        fun getWeatherCacheTime(): Float {
            var weatherCacheTime = 6
            val remoteConfig = AppDataSyncHelper.getRemoteConfig("weather_shielding_time_history")

            if (remoteConfig.isNotEmpty()) {
                if (remoteConfig.toInt() > 0) {
                    weatherCacheTime = remoteConfig.toInt()
                }
            }
            return weatherCacheTime * 3600f
        }

        if (hasPerm) {
            val wLocation = OSportApplication.lastLocation
            if (wLocation != null) {
                logDebug("获取当前定位：$wLocation")

                // Stays empty unless a current row and at least one forecast row are both stored.
                // An empty value forces a new request further down.
                var weatherDataStr = ""
                val weatherCacheTime = getWeatherCacheTime()

                // With no stored current row, these defaults stay at 0 and 0.0. They are then
                // never used, because the empty weatherDataStr sends the method straight to a new
                // request.
                var updateWeatherTime = 0L
                var isCurrentSendWeather = true
                var latitude = 0.0
                var longitude = 0.0
                // The reads run inside writeBlocking so that copyFromRealm can detach the forecast
                // rows before Gson serializes them. The row flagged isCurrentSendWeather supplies
                // the age, the coordinates and whether it came from GPS (its isGps is stored into
                // isCurrentSendWeather).
                com.bumptech.glide.d.s.writeBlocking {
                    // 获取历史天气 和 时间
                    val model = query<NewWeatherDataModel>("isCurrentSendWeather == $0", true)
                        .first()
                        .find()
                    if (model != null) {
                        isCurrentSendWeather = model.isGps
                        updateWeatherTime = model.time
                        latitude = model.latitude
                        longitude = model.longitude
                        // Forecast rows are all rows with isCurrentSendWeather false, whatever
                        // their date, and all of them are returned.
                        val futureWeather = query<NewWeatherDataModel>("isCurrentSendWeather == $0", false).find()
                        if (futureWeather.isNotEmpty()) {
                            weatherDataStr = Gson().toJson(copyFromRealm(futureWeather))
                        }
                    }
                }

                val currentUnixSeconds = DateUtils.getCurrentUnixSeconds()

                // Longitude is passed before latitude for both points.
                val distance = DateUtils.calculateDistance(
                    longitude,
                    latitude,
                    wLocation.longitude,
                    wLocation.latitude) //获取两次定位的距离
                // The threshold is multiplied by 1000 before the comparison, so a threshold of 5
                // means any distance above 5000 triggers a refresh.
                val distanceThreshold = AppDataSyncHelper.getWeatherDistanceThreshold() // 距离阈值，远程配置获取

                if (weatherDataStr.isNotEmpty()) {

                    // Worked case: with the default lifetime of 21600 seconds, a row saved 10000
                    // seconds ago is still fresh. If that row came from GPS and the new location
                    // is 7000 away with a threshold of 5 (5000), it is refreshed anyway. A row for
                    // a chosen city ignores distance completely.
                    val shouldUpdateWeather = if (isCurrentSendWeather) {
                        // 如果是使用定位的，需要判断时间是否过期或者是否 超过阈值距离
                        currentUnixSeconds - updateWeatherTime > weatherCacheTime || distance > (distanceThreshold * 1000)
                    } else {
                        // 如果是使用的最近位置天气，只需判断时间是否过期
                        currentUnixSeconds - updateWeatherTime > weatherCacheTime
                    }

                    if (shouldUpdateWeather) {
                        requestFutureWeather(todayWeather, OnSuccess, OnFailure)
                    } else {
                        OnSuccess(weatherDataStr)
                    }
                } else {
                    requestFutureWeather(todayWeather, OnSuccess, OnFailure)
                }
            }
        }
    }
    /**
     * Delivers today's weather. It uses the stored current row unless that row is expired, or is a
     * GPS row that is now too far from the last location. A GPS row is then replaced by a fetch by
     * coordinates, and a city row by a fetch by cityId. Every request made here posts its result
     * through Dispatchers.Main, so those callbacks run on the main thread.
     */
    fun loadCurrentWeather(onSuccess: (NewWeatherDataModel) -> Unit, onFailure: () -> Unit) {

        // Guard against a second request while one is in flight; neither callback is called in
        // this case.
        if (isCurrentWeatherLoading || isLocationWeatherLoading)
            return

        val context: Context = OSportApplication.getAppContext()
        val hasPerm = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

        if(!hasPerm)
        {
            logError("请求天气数据，未授权位置信息！")
            return
        }
        // Read outside writeBlocking; only the fields of the row are used below.
        val weatherDB = com.bumptech.glide.d.s.query<NewWeatherDataModel>(
            "isCurrentSendWeather == $0", true).first().find()
        val currLocation = OSportApplication.lastLocation


        // The flag is set before deciding whether a request is needed, and every path out of this
        // branch clears it again.
        if (weatherDB != null && currLocation != null) {
			isCurrentWeatherLoading = true

            val distance = DateUtils.calculateDistance(weatherDB.longitude, weatherDB.latitude, currLocation.longitude, currLocation.latitude)
            // Distance only counts for GPS rows. It uses the same 1000-times threshold scale as
            // refreshWeather.
            val isLocationChange = distance > 1000 * AppDataSyncHelper.getWeatherDistanceThreshold() && weatherDB.isGps
            // The expiry here is AppDataSyncHelper.getWeatherShieldingTime() in hours. This is a
            // separate source from the "weather_shielding_time_history" value that refreshWeather
            // reads.
            val isCurrentWeatherExpired = DateUtils.getCurrentUnixSeconds() - weatherDB.time > 3600 * AppDataSyncHelper.getWeatherShieldingTime()
            if (isLocationChange || isCurrentWeatherExpired) {

                if (weatherDB.isGps) {
                    //是定位的
                    requestWeatherByCoordinates(
                        currLocation.latitude,
                        currLocation.longitude,
                        {
                            isCurrentWeatherLoading = false
                            logDebug("请求新的当天天气：$it，转换旧的当天天气：$weatherDB")
                            onSuccess(it) },
                        { isCurrentWeatherLoading = false
                         onFailure()})
                } else {
                    // City rows are refreshed by their stored cityId, not by the current location.
                    val cityId = weatherDB.cityId
                    val onLoaded: (NewWeatherDataModel) -> Unit = {
                        isCurrentWeatherLoading = false
                        onSuccess(it)
                    }
                    val onError: () -> Unit = {
                        isCurrentWeatherLoading = false
                        onFailure()
                    }
					// The blocking fetch runs as a task submitted to ColorUtils, and its result is
					// handed to the main thread. A null response counts as failure.
					ColorUtils.submitTask {
						val resp = RequestFactory.fetchCurrentWeather(cityId)
						GlobalScope.launch(Dispatchers.Main){
							logDebug("当前不是定位天气：$resp")
							if (resp != null) {
								onLoaded(resp)
							} else {
								onError()
							}

						}

					}

                }
                // This return keeps the fresh-row path below from also calling onSuccess with the
                // old row.
                return
            }
            logDebug("当天天气未过期：$weatherDB")
            isCurrentWeatherLoading = false
            onSuccess(weatherDB)
        } else if (weatherDB == null && currLocation != null) {
			isLocationWeatherLoading = true
            requestWeatherByCoordinates(
                currLocation.latitude,
                currLocation.longitude,
                { response ->
					isLocationWeatherLoading = false
                    logDebug("requestCurrWeather:$response")
                    onSuccess(response)
                },
                {
					isLocationWeatherLoading = false
                    onFailure()
                })
        } else {
            // Reached whenever there is no last location, whether or not a row is stored.
            // onFailure runs before the error is logged.
            isLocationWeatherLoading = false
            onFailure()
            logError("未获取到定位，并且本地没有天气数据，请求天气失败！！")
        }
    }


    /**
     * Builds the forecast URL for the place of mainForecastInfo and starts the request. The remote
     * config "weather_forecast_api" must be a JSON array of objects, each with an int "method" and
     * a string "url". The method returns early if the value is unparsable or not an array, or if
     * there is no url for the highest method.
     */
    private fun requestFutureWeather( mainForecastInfo: NewWeatherDataModel, OnSuccess: (String) -> Unit, OnFailure: () -> Unit) {

        val remoteConfig = AppDataSyncHelper.getRemoteConfig("weather_forecast_api")
        val jsonArray: JsonArray = runCatching { JsonParser.parseString(remoteConfig.ifEmpty { "" }) }
            .getOrNull()?.takeIf { it.isJsonArray }?.asJsonArray ?: return
        val urlList  = HashMap<Int, String>()
        var maxMethod = -1
        // The highest method wins, and a repeated method keeps its later url. For example,
        // [{"method":1,"url":"a"},{"method":2,"url":"b"}] gives maxMethod 2 and url "b". An empty
        // array leaves maxMethod at -1, whose lookup is null, so the method returns.
        for (i in 0 until jsonArray.size()) {
            val jsonObject: JsonObject = jsonArray.get(i).asJsonObject
            val method: Int = jsonObject.get("method").asInt
            val url: String = jsonObject.get("url").asString


            if (method > maxMethod) {
                maxMethod = method
            }
            urlList.put(method, url)
            logDebug("json 解析后的内容：method = $method, url = $url")
        }

        var url = urlList[maxMethod]
        if(url.isNullOrEmpty())return

        // The forecast is asked for the place of the current weather it goes with.
        val lastLatitude = mainForecastInfo.latitude
        val lastLongitude = mainForecastInfo.longitude


        // When ColorUtils.shouldAppendParams accepts the url, appendParams rewrites it before the
        // coordinates are added.
        if(ColorUtils.shouldAppendParams(url)) {
            url = ColorUtils.appendParams(url, true)
        }
        // Method 2 sends the coordinates under both the latitude/longitude and the lat/long names;
        // any other method sends only lat/long. With latitude 1.5 and longitude 2.5, "b" becomes
        // "b&latitude=1.5&longitude=2.5&lat=1.5&long=2.5".
        if (maxMethod == 2 ) {
            url = url + "&latitude="+lastLatitude+"&longitude="+lastLongitude  + "&lat=$lastLatitude&long=$lastLongitude"
        } else{
            url = url + "&lat=$lastLatitude&long=$lastLongitude"
        }

        logDebug("拼接未来天气Url：$url")
            // runCatching only covers exceptions thrown while building and enqueuing the request.
            // The reply is handled later, on OkHttp's callback thread.
            kotlin.runCatching {
                executeFutureWeatherRequest(maxMethod, url, mainForecastInfo, OnSuccess, OnFailure)
            }


    }

    /**
     * Fetches today's weather for the coordinates on a background task and calls back on the main
     * thread. A latitude or longitude of exactly 0.0 is rejected with OnFailure before any request
     * is made.
     */
    fun requestWeatherByCoordinates(
        latitude: Double,
        longitude: Double,
        OnSuccess: (NewWeatherDataModel) -> Unit,
        OnFailure: () -> Unit
    ) {
        if(latitude != 0.0 && longitude != 0.0) {
            ColorUtils.submitTask{
                val response = RequestFactory.fetchCurrentWeather(latitude, longitude)

                GlobalScope.launch(Dispatchers.Main)
                {
                    if(response != null){
                        logDebug("requestWeatherByCoordinates==$response")
                        // An exception thrown by OnSuccess is turned into OnFailure. The caller's
                        // failure path therefore also runs after a success handler that threw
                        // partway through.
                        try {
                            OnSuccess(response)
                        }catch (e: Exception) {
                            OnFailure()
                            logError("加载天气回调错误。需要检查一下：${e.message}")
                        }
                    }else{
                        logError("请求天气返回的不是200，需要检查一下！！错误：$response")
                        OnFailure()
                    }

                }
            }

        } else {
            logError("ERROR -》请求天气的经纬度异常！！！")
            OnFailure()
        }

    }

	/**
	 * Sends the forecast request and chooses the parser by method: 1 goes to
	 * parseMethodOneResponse, and every other value goes to parseMethodTwoResponse. OkHttp's
	 * enqueue runs these callbacks on its own worker thread, so refreshWeather's callbacks reached
	 * through here are not on the main thread.
	 */
	private fun executeFutureWeatherRequest(
		method: Int,
		url: String,
		mainForecastInfo: NewWeatherDataModel,
		OnSuccess: (String) -> Unit,
		OnFailure: () -> Unit
	) {
		val request = RequestFactory.createRequest(url, true)

            logError("请求未来天气==${request.build().url}")
            OkHttpClient().newCall(request.build()).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                        OnFailure()
                }
                override fun onResponse(call: Call, response: Response) {
                    // A response body can be read only once, so it is read before the status check
                    // and reused below.
                    val responseString = response.body?.string()
                    if (response.code != 200 || responseString == null) {
                        logError("请求天气错误，response：$response")
                            OnFailure()
                    } else {
                        if (method == 1) {
                            parseMethodOneResponse(responseString, mainForecastInfo, OnSuccess, OnFailure)
                        } else {
                            parseMethodTwoResponse(responseString, mainForecastInfo, OnSuccess, OnFailure)
                        }
                    }
                }
            })

    }

        /**
         * Parses the method-1 reply into forecast entries. For each day with a non-empty
         * forecastDate, it takes currTemp from the stored non-future row of the same date (0.0 if
         * there is none), deletes the stored future rows for that date, and builds one entry. The
         * entries are returned as a JSON array of NewWeatherDataModel. OnFailure runs when the
         * reply, its city or its forecast is missing, or when no day has a date.
         */
        private fun parseMethodOneResponse(
            responseString: String, mainForecastInfo: NewWeatherDataModel,
            OnSuccess: (String) -> Unit,
            OnFailure: () -> Unit
        ) {

            val model = Gson().fromJson(responseString, WeatherForecastEntiy::class.java)
            logDebug("methodOne 解析：$model")
            val futureWeatherList = ArrayList<LocalWeatherModel>()
            if (model != null) {
                val headInfo = model.city
                if (headInfo != null) {
                    val cityId = headInfo.cityId
                    val cityName = headInfo.cityName
                    val countryName = headInfo.member?.memName
                    val latitude = headInfo.cityLatitude
                    val longitude = headInfo.cityLongitude

                    // The cityId is saved under LAST_CITY_ID whenever the reply has a city, even
                    // if no day turns out to be usable.
                    PreferenceStore.putAny(cityId, "LAST_CITY_ID")

                    val forecast = headInfo.forecast
                    if (forecast != null) {
                        val forecastDay = forecast.forecastDay
                        if (forecastDay != null) {
                            forecastDay.forEach { forecastDayBean ->
                                if (forecastDayBean.forecastDate != null && forecastDayBean.forecastDate.isNotEmpty()) {

                                    val weather = forecastDayBean.weather
                                    val maxTemp = forecastDayBean.maxTemp
                                    val minTemp = forecastDayBean.minTemp

                                    val mainWeatherData = com.bumptech.glide.d.s.query<LocalWeatherModel>(
                                        "isfuture == $0 AND date == $1", false, forecastDayBean.forecastDate).find().firstOrNull()

                                    // Old future rows for this date are removed here. The new
                                    // entry is not written by this method; it is only returned
                                    // through OnSuccess.
                                    com.bumptech.glide.d.s.writeBlocking {
                                        val query = query<LocalWeatherModel>(
                                            "isfuture == $0 AND date == $1", true, forecastDayBean.forecastDate)

                                        delete(query.find())
                                    }
                                    val localWeatherModel = LocalWeatherModel()

                                    if(mainWeatherData != null)
                                    localWeatherModel.currTemp =mainWeatherData.currTemp
                                    else
                                        localWeatherModel.currTemp = 0.0
                                    // Temperatures arrive as strings. A null or empty one leaves
                                    // the model's default value instead of being parsed.
                                    if(maxTemp?.isNotEmpty()== true && maxTemp.length > 0)
                                    localWeatherModel.maxTemp = maxTemp.toDouble()
                                    if(minTemp?.isNotEmpty() == true && minTemp.length > 0)
                                    localWeatherModel.minTemp = minTemp.toDouble()
                                    if(cityName != null)
                                    localWeatherModel.cityName =
                                        localizeCityName(cityName)
                                    if (countryName != null)
                                        localWeatherModel.countryName = countryName
                                    localWeatherModel.cityId = cityId
                                    if(latitude?.isNotEmpty() == true && latitude.length > 0)
                                    localWeatherModel.latitude = latitude.toDouble()
                                    if(longitude?.isNotEmpty() == true && longitude.length > 0)
                                    localWeatherModel.longitude = longitude.toDouble()
                                    localWeatherModel.isFuture = true
                                    localWeatherModel.date = forecastDayBean.forecastDate!!
                                    val weatherName = forecastDayBean.weather ?: ""
                                    // Code mapping: a name in excludedCodes gives 0. Otherwise,
                                    // the first of group1, group2 and group3 that contains the
                                    // name gives 1, 2 or 3, and any other name gives 0.
                                    localWeatherModel.weatherCode = WeatherCodeLists.excludedCodes.contains(weatherName).let { isExcluded ->
                                        if (!isExcluded) {
                                            when {
                                                weatherName in WeatherCodeLists.group1 -> 1
                                                weatherName in WeatherCodeLists.group2 -> 2
                                                weatherName in WeatherCodeLists.group3 -> 3
                                                else -> 0
                                            }
                                        } else 0
                                    }
                                    if (weather != null)
                                        localWeatherModel.weatherName = weather

                                    localWeatherModel.weatherDescribe = ""
                                    futureWeatherList.add(localWeatherModel)
                                    logDebug("saveForecastEntiy   $localWeatherModel")
                                } else {
                                    logDebug("未来数据为空")
                                }
                            }
                        }
                        if (futureWeatherList.isNotEmpty())
                        {
                            // Dates are parsed as yyyy-MM-dd with Locale.US and turned into
                            // seconds by toNewWeatherDataModel. isGps is taken from
                            // mainForecastInfo.
                            val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                            val futureWeatherDataList = futureWeatherList.map { localWeatherModel ->
                                toNewWeatherDataModel(
                                    localWeatherModel,
                                    mainForecastInfo.isGps,
                                    dateFormat.parse(localWeatherModel.date) ?: Date())
                            }

                            val futureWeatherString = Gson().toJson(futureWeatherDataList)
                            OnSuccess(futureWeatherString)
                            return
                        }
                    }
                }
            }
            OnFailure()
        }

        /**
         * Parses the method-2 reply, whose daily arrays are indexed by day. Index 0 is only used
         * to find today's stored non-future row for currTemp. Indices 1 through at most 6 become
         * forecast entries, so 7 or more days give 6 entries, and a single day gives none and ends
         * in OnFailure. Any exception, such as an empty time array at time[0], is logged and also
         * ends in OnFailure.
         */
        private fun parseMethodTwoResponse(
            responseString: String, mainForecastInfo: NewWeatherDataModel,
            OnSuccess: (String) -> Unit,
            OnFailure: () -> Unit
        ) {
            try {
                val weatherEntiy = Gson().fromJson(responseString, WeatherMethodTwoBean::class.java)
                logDebug("methodTwo 解析：$weatherEntiy")
                val futureWeatherList = ArrayList<LocalWeatherModel>()
                val latitude = weatherEntiy.latitude
                val longitude = weatherEntiy.longitude

                // The loop bound comes from time alone. A shorter tempmax, tempmin or weathercode
                // array throws inside the loop and falls into the catch.
                val length = minOf(7, weatherEntiy.daily.time.size)

                val time = weatherEntiy.daily.time
                val weathercode = weatherEntiy.daily.weathercode
                val tempmin = weatherEntiy.daily.temperature_2m_min
                val tempmax = weatherEntiy.daily.temperature_2m_max
                var isGps = true
                // Only reads happen inside this writeBlocking; nothing is written.
                com.bumptech.glide.d.s.writeBlocking {

                    val mainWeatherData = query<LocalWeatherModel>(
                        "isfuture == $0 AND date == $1", false, time[0]).find().firstOrNull()

                    for (item in 1 until length) {
                        val maxTemp = tempmax[item]
                        val minTemp = tempmin[item]
                        val weather = weathercode[item]
                        val forecastDate = time[item]
                        val localWeatherModel = LocalWeatherModel()

                        if(mainWeatherData != null)
                        localWeatherModel.currTemp =mainWeatherData.currTemp
                        else
                            localWeatherModel.currTemp = 0.0
                        localWeatherModel.maxTemp = maxTemp
                        localWeatherModel.minTemp = minTemp
                        // City name and id are copied from mainForecastInfo, and countryName is
                        // left empty.
                        localWeatherModel.cityName = mainForecastInfo.cityName
                        localWeatherModel.countryName = ""
                        localWeatherModel.cityId = mainForecastInfo.cityId
                        localWeatherModel.latitude = latitude
                        localWeatherModel.longitude = longitude
                        localWeatherModel.isFuture = true
                        localWeatherModel.date = forecastDate
                        // Same mapping as in method one, applied to the string form of the numeric
                        // code.
                        localWeatherModel.weatherCode = WeatherCodeLists.excludedCodes.contains(weather.toString()).let { isExcluded ->
                            if (!isExcluded) {
                                when {
                                    weather.toString() in WeatherCodeLists.group1 -> 1
                                    weather.toString() in WeatherCodeLists.group2 -> 2
                                    weather.toString() in WeatherCodeLists.group3 -> 3
                                    else -> 0
                                }
                            } else 0
                        }

                        // The display name comes from ResourceUtils, looked up by the numeric
                        // code.
                        localWeatherModel.weatherName = ResourceUtils.getWeatherResString(weather)
                        localWeatherModel.weatherDescribe = ""
                        futureWeatherList.add(localWeatherModel)
                    }

                }
                logDebug("未来天气集合：$futureWeatherList")
                if (futureWeatherList.isNotEmpty()) {
                    logDebug("未来天气的个数：${futureWeatherList.size}")

                    val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                    val futureWeatherDataList = futureWeatherList.map { localWeatherModel ->
                        toNewWeatherDataModel(
                            localWeatherModel,
                            isGps,
                            dateFormat.parse(localWeatherModel.date) ?: Date())
                    }

                    val futureWeatherString = Gson().toJson(futureWeatherDataList)

                    OnSuccess(futureWeatherString)
                    return
                }

            } catch (e: Exception) {
                logError("天气接口解析异常！！！$e")
                e.printStackTrace()
            }
            OnFailure()
        }


    /** The forecast that goes with today's weather, as refreshWeather gets it. */
    fun grabAntqTodayWeather(todayWeather: NewWeatherDataModel, OnSuccess: (String) -> Unit, OnFailure: () -> Any?) =
        refreshWeather(todayWeather, OnSuccess, { OnFailure() })

    /** The city's name in the app's language; see the companion's localizeCityName. */
    fun localizeCityName(cityName: String): String = Companion.localizeCityName(cityName)

    @JvmName("localizeCityNameOf")
    fun String.localizeCityName(): String = Companion.localizeCityName(this)

    /** Stores the forecast for the watch; see the companion's saveFutureWeatherList. */
    fun saveFutureWeatherList(todayWeather: NewWeatherDataModel, futureWeatherList: String) =
        Companion.saveFutureWeatherList(todayWeather, futureWeatherList)

    /**
     * Holds static entry points for Java plus the shared helpers. The two parse wrappers only
     * forward to the instance's private parsers.
     */
    companion object{
        /** parseMethodOneResponse of [repository], for the Java forecast callback. */
        @JvmStatic
        fun parseMethodOneResponse(
            repository: WeatherRepository, responseString: String, mainForecastInfo: NewWeatherDataModel,
            OnSuccess: (String) -> Unit, OnFailure: () -> Unit
        ) = repository.parseMethodOneResponse(responseString, mainForecastInfo, OnSuccess, OnFailure)

        /** parseMethodTwoResponse of [repository], for the Java forecast callback. */
        @JvmStatic
        fun parseMethodTwoResponse(
            repository: WeatherRepository, responseString: String, mainForecastInfo: NewWeatherDataModel,
            OnSuccess: (String) -> Unit, OnFailure: () -> Unit
        ) = repository.parseMethodTwoResponse(responseString, mainForecastInfo, OnSuccess, OnFailure)


        // Only the ko_KR locale changes the name. It reads and parses the asset
        // citylistoutput.json on every call, and returns nameKo of the first entry whose name
        // matches ignoring case. Any other locale, or no match, returns cityName unchanged. A
        // language of "us" is treated as "en" before the language_COUNTRY key is formed.
        fun localizeCityName(cityName: String): String {
            val language = LocaleHelper.getLocale().language
            val formattedLocation =
                (if (language == "us") "en" else language) + "_" + LocaleHelper.getLocale().country

            if (formattedLocation == "ko_KR") {
                @Suppress("UNCHECKED_CAST")
                val cityList = (ResourceUtils.parseJsonList(ResourceUtils.readAssetFile("citylistoutput.json"))
                        as Collection<CityListOutputBean>).toMutableList()
                val selectedCity = cityList.filter { it.name.equals(cityName, ignoreCase = true) }.firstOrNull()
                if (selectedCity != null) {
                    return selectedCity.nameKo
                }
            }

            return cityName
        }

         // Decodes the forecast JSON made by the parsers and writes it, together with
         // todayWeather, in one writeBlocking. If the JSON does not decode, onSuccess is skipped
         // and nothing is written.
         fun saveFutureWeatherList(
            todayWeather: NewWeatherDataModel,
            futureWeatherList: String
        ) {

            runCatching {
                val futureWeatherModels = Gson().fromJson(futureWeatherList, Array<NewWeatherDataModel>::class.java).toList()
                logDebug("发送天气，未来天气 -》$futureWeatherModels")
                futureWeatherModels.map { toLocalWeatherModel(it) }
            }.onSuccess { listWeather ->

                // 最低、最高温取自当天的预报
                val todayTimeStr = DateUtils.dateFormat.format(Date())
                val ts = DateUtils.parseDate(todayTimeStr, "yyyy-MM-dd")
                val dateStr = DateUtils.formatDate("yyyy-MM-dd", ts)
                val first = listWeather.find { item ->
                    (item.date ==
                            dateStr)
                }
                var minTemp: Double = 0.0
                var maxTemp: Double = 0.0
                if (first != null) {
                    minTemp = first.minTemp
                    maxTemp = first.maxTemp
                }

                com.bumptech.glide.d.s.writeBlocking {
                    // A stored (frozen) weather is changed through its latest version.
                    (if (todayWeather.isManaged()) findLatest(todayWeather) else todayWeather)?.let { today ->
                        today.minTemp = minTemp
                        today.maxTemp = maxTemp
                        // With UpdatePolicy.ALL, the copy overwrites a stored object that has the
                        // same primary key instead of failing.
                        copyToRealm(today, UpdatePolicy.ALL)
                    }
                    // The forecast entries keep only the date, the temperatures and the code that
                    // toLocalWeatherModel copied.
                    listWeather.forEach { copyToRealm(it, UpdatePolicy.ALL) }
                }
            }
    }

        // Converts a decoded entry back for storage. time is in seconds, so it is multiplied by
        // 1000 and formatted as yyyy-MM-dd. Only the date, the temperatures and weatherCode are
        // set; every other field keeps LocalWeatherModel's default.
        fun toLocalWeatherModel(data:NewWeatherDataModel) = LocalWeatherModel().apply {
            date =  DateUtils.formatDate("yyyy-MM-dd", Date(data.time * 1000))
            maxTemp = data.maxTemp
            minTemp = data.minTemp
            currTemp = data.currTemp
            weatherCode = data.weatherCode
        }

        // Builds the serialized form of a forecast entry. time is d in whole seconds (milliseconds
        // / 1000, truncated), which toLocalWeatherModel later formats back into a yyyy-MM-dd date.
        // isGps comes from the caller.
        @JvmStatic fun toNewWeatherDataModel(data: LocalWeatherModel, isGps: Boolean, d: Date) = NewWeatherDataModel().apply {
            this.isGps= isGps
            cityId = data.cityId
            cityName = data.cityName
            latitude = data.latitude
            longitude = data.longitude
            currTemp = data.currTemp
            minTemp =  data.minTemp
            maxTemp = data.maxTemp
            weatherCode = data.weatherCode
            time = d.time / 1000
        }
    }
}
