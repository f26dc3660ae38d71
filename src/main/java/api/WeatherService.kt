/*
 * Declares Retrofit GET calls whose full address comes from the caller through @Url. The city-name
 * calls return a raw Call that the caller runs and parses. The latitude/longitude and city-id
 * calls return an Observable already parsed into WeatherEntity. Each group has one variant with
 * the two server parameter maps and others whose parameters are the same.
 */
package api

import com.dradanor.orunningplus.bean.WeatherEntity
import io.reactivex.rxjava3.core.Observable
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Current weather from the address in the openweather_* remote-config settings. Each call takes
 * the whole address; the N variants add the shared server parameters. The query names are those
 * of the OpenWeather current-weather API.
 */
interface WeatherService {

    /**
     * q is the city name, units selects the unit system (for example, metric gives Celsius), and
     * appid is the API key.
     */
    @GET
    fun findCurrentWeatherN(
        @Url url: String,
        @QueryMap valueMap: Map<String, String>,
        @QueryMap crcValueMap: Map<String, String>,
        @Query("q") cityName: String,
        @Query("units") units: String,
        @Query("appid") appId: String
    ): Call<ResponseBody>

    @GET
    fun findCurrentWeather(
        @Url url: String,
        @Query("q") cityName: String,
        @Query("units") units: String,
        @Query("appid") appId: String
    ): Call<ResponseBody>

    /**
     * The request is identical to findCurrentWeather under another name.
     */
    @GET
    fun findCurrentWeater(
        @Url url: String,
        @Query("q") cityName: String,
        @Query("units") units: String,
        @Query("appid") appId: String
    ): Call<ResponseBody>

    @GET
    fun currentWeatherByLatLonWithCrcN(
        @Url url: String,
        @QueryMap valueMap: Map<String, String>,
        @QueryMap crcValueMap: Map<String, String>,
        @Query("lat") lat: String,
        @Query("lon") lon: String,
        @Query("appid") appId: String,
        @Query("units") units: String,
        @Query("lang") lang: String
    ): Observable<WeatherEntity>

    /**
     * Its parameters are identical to currentWeatherByLatLonWithCrc.
     */
    @GET
    fun currentWeatherByLatLonWithCrc2(
        @Url url: String,
        @Query("lat") lat: String,
        @Query("lon") lon: String,
        @Query("appid") appId: String,
        @Query("units") units: String,
        @Query("lang") lang: String
    ): Observable<WeatherEntity>

    @GET
    fun currentWeatherByLatLonWithCrc(
        @Url url: String,
        @Query("lat") lat: String,
        @Query("lon") lon: String,
        @Query("appid") appId: String,
        @Query("units") units: String,
        @Query("lang") lang: String
    ): Observable<WeatherEntity>

    /**
     * id is an OpenWeather numeric city id, not a name.
     */
    @GET
    fun currentWeatherWithCrcN(
        @Url url: String,
        @QueryMap valueMap: Map<String, String>,
        @QueryMap crcValueMap: Map<String, String>,
        @Query("id") cityId: String,
        @Query("units") units: String,
        @Query("appid") appId: String
    ): Observable<WeatherEntity>

    /**
     * Its parameters are identical to currentWeatherWithCrc.
     */
    @GET
    fun currentWeatherWithCrc2(
        @Url url: String,
        @Query("id") cityId: String,
        @Query("units") units: String,
        @Query("appid") appId: String
    ): Observable<WeatherEntity>

    @GET
    fun currentWeatherWithCrc(
        @Url url: String,
        @Query("id") cityId: String,
        @Query("units") units: String,
        @Query("appid") appId: String
    ): Observable<WeatherEntity>
}
