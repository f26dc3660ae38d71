/*
 * Loads, checks and refreshes the weather records for the weather-selection view.
 * loadWeatherHistory reads every stored record and narrows them with deduplicateAndPrioritize. It
 * then checks the first entry, and the second when that one is GPS-based, against an age window
 * and a distance limit, and refreshes stale entries through the repository. The list reaches the
 * view either at once or after the GPS refresh succeeds. view may be null, so every call on it is
 * null-safe, and detachView clears it.
 */
package com.dradanor.orunningplus.function.weather

import com.dradanor.db.model.NewWeatherDataModel
import app.melritec.ops.AppUtils
import app.log.AppHelper
import mvp.Presenter
import sorting.WeatherComparator
import com.bumptech.glide.d
import com.valbelia.command.CommonUtils
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.getWeatherDistanceThreshold
import com.dradanor.orunningplus.utils.getWeatherShieldingTime
import dbext.isManaged

class WeatherSelectPresenter : Presenter<WeatherDataSource> {

    val repository = WeatherRepository()
    var view: WeatherDataSource? = null
    /**
     * The last location is read once, when the presenter is created, so every later distance check
     * uses that same position.
     */
    private val location = ColorUtils.getLastLocation()
    private val maxDistanceKm = getWeatherDistanceThreshold()
    /**
     * The setting is in hours; for example, 3 gives 10800 seconds.
     */
    private val validWindowSeconds = getWeatherShieldingTime() * 3600

    override fun detachView() {
        view = null
    }

    /**
     * A record is stale when currentUnixSeconds minus its time exceeds the window. A GPS record is
     * also stale when it lies farther from the last location than the threshold converted to
     * metres, so 5 km gives 5000 m. Records that are not GPS-based never expire by distance.
     */
    private fun isWeatherExpired(first: NewWeatherDataModel) =
        (DateUtils.appUtils.currentUnixSeconds() - first.time * 1000L / 1000L > validWindowSeconds) ||
                (AppUtils.distanceMeters(
                    first.longitude, first.latitude,
                    location?.longitude ?: 0.0, location?.latitude ?: 0.0
                ) > maxDistanceKm * 1000 && first.isGps)

    fun loadWeatherHistory() {
        val localRecords = CommonUtils.queryList(d.s, NewWeatherDataModel::class, "TRUEPREDICATE")

        val displayList = deduplicateAndPrioritize(localRecords).toMutableList()
        // With no records, the view is never called.
        if (displayList.isEmpty()) return

        var pendingCount = 0

        // After deduplicateAndPrioritize, the first entry is the record flagged as sent, else the
        // first GPS record, else the comparator's first; only that entry goes through
        // loadCurrentWeather.
        if (isWeatherExpired(displayList.first())) {
            AppHelper.logDebug("天气过期：手表天气！！")
            pendingCount++
            repository.loadCurrentWeather(
                TodayWeatherUpdateHandler(pendingCount, this, displayList),
                {
                    pendingCount--
                    AppHelper.logError("手表当天天气更新失败！！！")
                }
            )
        }

        // Index 1 holds the GPS record when a different record flagged as sent was moved ahead of
        // it.
        if (displayList.size > 1 && displayList[1].isGps) {
            val gpsBean = displayList[1]
            if (isWeatherExpired(gpsBean)) {
                AppHelper.logDebug("天气过期：Gps天气！！")
                pendingCount++
                repository.requestWeatherByCoordinates(latitude = gpsBean.latitude, longitude = gpsBean.longitude, {
                    pendingCount--
                    val nextId = (d.s.query(NewWeatherDataModel::class, "TRUEPREDICATE")
                        .max("id", Int::class).find() ?: 0) + 1
                    // nextId is the largest stored id plus one (1 for an empty table, 8 when the
                    // largest is 7). It is used only when a GPS record of another city exists and
                    // the result is managed.
                    d.s.writeBlocking {
                        val existing = query(NewWeatherDataModel::class, "isGps == $0", true)
                            .find().firstOrNull()
                        // A GPS record for another city loses its GPS flag once the result has
                        // been given an id or copied in under gpsBean's id.
                        if (existing != null && existing.cityId != it.cityId) {
                            if (isManaged(it)) {
                                if (findLatest(it) != null) {
                                    it.id = nextId
                                }
                            } else {
                                with(it) {
                                    NewWeatherDataModel().apply {
                                        this.id = gpsBean.id
                                        this.cityId = it.cityId
                                        this.cityName = it.cityName
                                        this.isCurrentSendWeather = it.isCurrentSendWeather
                                        this.isGps = it.isGps
                                        this.isFuture = it.isFuture
                                        this.showGpsWeather = it.showGpsWeather
                                        this.time = it.time
                                        this.latitude = it.latitude
                                        this.longitude = it.longitude
                                        this.weatherCode = it.weatherCode
                                        this.currTemp = it.currTemp
                                        this.maxTemp = it.maxTemp
                                        this.minTemp = it.minTemp
                                        this.futureWeatherJson = it.futureWeatherJson
                                    }.let { newWeather ->
                                        copyToRealm(newWeather)
                                    }
                                }
                            }
                            findLatest(existing)?.apply { isGps = false }
                        } else if (!isManaged(it)) {
                            with(it) {
                                NewWeatherDataModel().apply {
                                    this.id = gpsBean.id
                                    this.cityId = it.cityId
                                    this.cityName = it.cityName
                                    this.isCurrentSendWeather = it.isCurrentSendWeather
                                    this.isGps = it.isGps
                                    this.isFuture = it.isFuture
                                    this.showGpsWeather = it.showGpsWeather
                                    this.time = it.time
                                    this.latitude = it.latitude
                                    this.longitude = it.longitude
                                    this.weatherCode = it.weatherCode
                                    this.currTemp = it.currTemp
                                    this.maxTemp = it.maxTemp
                                    this.minTemp = it.minTemp
                                    this.futureWeatherJson = it.futureWeatherJson
                                }
                            }.let { newWeather ->
                                findLatest(gpsBean)?.let { stored -> delete(stored) }
                                copyToRealm(newWeather)
                            }
                        } else if (findLatest(it) != null) {
                            it.id = gpsBean.id
                        }
                    }
                    // The refreshed record replaces the stale one at index 1 before the list is
                    // shown.
                    displayList[1] = it
                    AppHelper.logDebug("手表Gps天气更新成功！！！")
                    view?.showWeatherList(displayList)
                }, {
                    pendingCount--
                    AppHelper.logError("手表Gps天气更新失败！！！")
                })
            } else {
                // The GPS entry is still valid, so the list is shown now, even if the first
                // entry's refresh is still pending.
                view?.showWeatherList(displayList)
            }
        } else {
            view?.showWeatherList(displayList)
        }

        // Logs the raw records, duplicates included, not the display list.
        CommonUtils.logList("历史查询过的当天天气：", localRecords)
    }

    fun fetchWeatherByCity(city: String?) {
        // A null or empty name starts no search.
        if (city.isNullOrEmpty()) return
        ColorUtils.runInBackground(
            CityWeatherSearcher(
                cityName = city,
                onSuccess = WeatherListSuccessHandler(presenter = this),
                repository = repository
            )
        )
    }

    /** The list as the screen shows it; see the companion's deduplicateAndPrioritize. */
    fun deduplicateAndPrioritize(all: List<NewWeatherDataModel>): List<NewWeatherDataModel> =
        Companion.deduplicateAndPrioritize(all)

    companion object {
        // Keeps the first record for each cityId in input order and sorts them with
        // WeatherComparator(17). It then moves the first GPS record, and after that the first sent
        // record, to the front, so a sent record ends first, followed by the GPS record when they
        // differ. Example: sorted [B, C(gps), A(sent)] becomes [C, B, A], then [A, C, B].
        fun deduplicateAndPrioritize(all: List<NewWeatherDataModel>): List<NewWeatherDataModel> {
            if (all.isEmpty()) return all
            return all
                .distinctBy { it.cityId }
                .toMutableList()
                .apply {
                    if (size > 1) sortWith(WeatherComparator(17))
                }
                .apply {
                    val gpsIndex = indexOfFirst { it.isGps }
                    if (gpsIndex != -1) add(0, removeAt(gpsIndex))
                }
                .apply {
                    val sendIndex = indexOfFirst { it.isCurrentSendWeather }
                    if (sendIndex != -1) add(0, removeAt(sendIndex))
                }
        }
    }
}
