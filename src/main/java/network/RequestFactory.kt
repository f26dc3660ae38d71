/*
 * Builds OkHttp GET request builders after optional percent-encoding by ColorUtils, and sorts URLs
 * by whether they already carry a query. The alternative builder names return exactly what
 * newRequestBuilder returns, and getMode returns getSignType. The weather fetches start a fetcher
 * and block the calling thread on a latch until its failure or success callback fires, so they
 * must not run on the main thread.
 */
package network

import com.dradanor.db.model.NewWeatherDataModel
import com.dradanor.orunningplus.function.weather.CurrentWeatherFetcher
import com.dradanor.orunningplus.function.weather.LocationWeatherFetcher
import com.dradanor.orunningplus.function.weather.WeatherRepository
import com.dradanor.orunningplus.utils.AppDataSyncHelper
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.PreferenceStore
import java.util.concurrent.CountDownLatch
import okhttp3.Request

/**
 * OkHttp requests for configured addresses, and which request form such an address takes.
 */
object RequestFactory {

    /**
     * A GET request builder for url, its unsafe characters percent-encoded (spaceAsPlus writes
     * spaces as '+').
     */
    @JvmStatic
    fun newRequestBuilder(url: String, spaceAsPlus: Boolean): Request.Builder {
        // URLs that ColorUtils does not flag pass through unchanged. Request.Builder.url throws
        // IllegalArgumentException for a string that is not a valid http or https URL.
        val target = if (ColorUtils.needsConversion(url)) ColorUtils.convert(url, spaceAsPlus) else url
        return Request.Builder().url(target)
    }

    @JvmStatic
    fun buildRequest(url: String, spaceAsPlus: Boolean): Request.Builder = newRequestBuilder(url, spaceAsPlus)

    @JvmStatic
    fun createRequest(url: String, spaceAsPlus: Boolean): Request.Builder = newRequestBuilder(url, spaceAsPlus)

    @JvmStatic
    fun newRequest(url: String, spaceAsPlus: Boolean): Request.Builder = newRequestBuilder(url, spaceAsPlus)

    @JvmStatic
    fun create(url: String, spaceAsPlus: Boolean): Request.Builder = newRequestBuilder(url, spaceAsPlus)

    /**
     * Request form of an address that is not the app's own server: 0 when it carries no query
     * string (the parameters go into the request), 1 when its query is already there.
     */
    @JvmStatic
    fun getSignType(url: String): Int = if (url.contains("?")) 1 else 0

    @JvmStatic
    fun getMode(url: String): Int = getSignType(url)

    /**
     * The current weather of a city by its id, fetched on the calling (background) thread; null
     * when the request fails.
     */
    @JvmStatic
    fun fetchCurrentWeather(cityId: Int): NewWeatherDataModel? {
        var result: NewWeatherDataModel? = null
        // Either callback counts the latch down once, so await returns after success or failure.
        // There is no timeout, so the thread waits as long as the fetch takes.
        val done = CountDownLatch(1)
        CurrentWeatherFetcher({ done.countDown() }, cityId, WeatherRepository(), {
            // The latch's countDown before await makes this write visible to the waiting thread.
            result = it
            done.countDown()
        }).invoke(PreferenceStore.getString("weather_api_key", AppDataSyncHelper.getString("weather_api_key")))
        done.await()
        // Stays null when only the failure callback ran.
        return result
    }

    /**
     * The current weather at a place, fetched on the calling (background) thread; null when the
     * request fails.
     */
    @JvmStatic
    fun fetchCurrentWeather(latitude: Double, longitude: Double): NewWeatherDataModel? {
        var result: NewWeatherDataModel? = null
        val done = CountDownLatch(1)
        // Uses the same latch handshake as the city-id form, with the place given by coordinates.
        LocationWeatherFetcher({ done.countDown() }, latitude, longitude, WeatherRepository(), {
            result = it
            done.countDown()
        }).invoke(PreferenceStore.getString("weather_api_key", AppDataSyncHelper.getString("weather_api_key")))
        done.await()
        return result
    }
}

/**
 * Same as RequestFactory.getSignType.
 */
fun getRequestUrlFormat(url: String): Int = RequestFactory.getSignType(url)
