package com.dradanor.orunningplus.function.weather

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.connectStandInWatch
import com.dradanor.orunningplus.function.main.MainActivity
import com.dradanor.orunningplus.manager.CrpBleDevice
import com.dradanor.orunningplus.utils.PreferenceStore
import com.sun.net.httpserver.HttpServer
import com.zhapp.ble.ControlBleTools
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress
import java.time.Duration

/** With the app's default settings: the weather from the server on this machine, its city
 * search, and the weather reaching the watch. */
@RunWith(RobolectricTestRunner::class)
class WeatherJobsTest {
    /**
     * Shadow of the main looper. waitFor advances it so that posted and delayed main-thread work
     * runs while the server answers on its own thread.
     */
    private val looper = shadowOf(Looper.getMainLooper())

    /** The server on this machine: [bodies] by path, the query of each request kept. */
    private fun serve(bodies: Map<String, String>, queries: MutableList<String>): HttpServer =
        HttpServer.create(InetSocketAddress("127.0.0.1", 8080), 0).apply {
            createContext("/") { ex ->
                ex.requestBody.readBytes()
                // The body is chosen by path alone, so the query string never changes the answer.
                // An unknown path gives null and falls through to a 404.
                val body = bodies[ex.requestURI.path]?.toByteArray()
                // Handler threads append while the test thread later reads the list, hence the
                // lock on the list itself. Each entry is the path, '?', then the raw,
                // still-encoded query.
                synchronized(queries) { queries.add(ex.requestURI.path + "?" + ex.requestURI.rawQuery) }
                // A length of -1 means no response body, used with 404. For a known path the exact
                // byte count is declared up front before writing.
                ex.sendResponseHeaders(if (body != null) 200 else 404, body?.size?.toLong() ?: -1L)
                ex.responseBody.use { if (body != null) it.write(body) }
            }
            start()
        }

    /**
     * Polls for up to about 10 seconds of wall time. Each round advances the looper clock by 500
     * ms and sleeps 50 ms so network threads progress. It returns quietly on timeout, so every
     * caller asserts the condition again afterwards.
     */
    private fun waitFor(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!what() && System.currentTimeMillis() < end) {
            looper.idleFor(Duration.ofMillis(500))
            Thread.sleep(50)
        }
    }

    private fun connect(mac: String, type: String, name: String) = connectStandInWatch(mac, type, name)

    // The main screen's weather sync, with no key of the user's, fetches the weather and the forecast for the phone's
    // place, and the stored weather reaches a ZH watch, then a CRP watch.
    @Test
    fun defaultWeatherIsFetchedForThePlaceAndReachesTheWatch() {
        val queries = mutableListOf<String>()
        // The current-weather body has a temperature of 21.5, which the CRP watch later holds as
        // 21. The forecast body has three days of codes and minimum and maximum temperatures.
        val server = serve(mapOf(
            "/weather" to """{"cod":200,"id":2950159,"name":"Berlin","dt":1765760000,"coord":{"lat":52.52,"lon":13.41},""" +
                """"main":{"temp":21.5,"temp_min":15.0,"temp_max":24.0},"weather":[{"id":800,"main":"Clear","description":"clear sky"}],"sys":{"country":"DE"}}""",
            "/forecast" to """{"latitude":52.52,"longitude":13.41,"daily":{"time":["2026-12-15","2026-12-16","2026-12-17"],""" +
                """"weathercode":[0,1,3],"temperature_2m_min":[15.0,12.0,10.0],"temperature_2m_max":[24.0,20.0,18.0]}}"""), queries)
        try {
            val app = RuntimeEnvironment.getApplication()
            // Location permission, location on and the network provider enabled are set before any
            // screen is built, so the simulated fix below can be delivered to it.
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            val locations = shadowOf(app.getSystemService(LocationManager::class.java))
            locations.setLocationEnabled(true)
            locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
            // Each entry pairs the watch's address, type and name with the check that shows
            // weather reached it. For ZH the check is a recorded command name; for CRP it is the
            // city held in the connection's today weather.
            val watches = listOf(
                Triple("C0:11:22:33:44:81", "DEVICE_ZH", "ZH Watch") to { "sendWeatherDailyForecast" in ControlBleTools.getInstance().sentCommands },
                Triple("C0:11:22:33:44:82", "DEVICE_CRP", "CRP Watch") to { CrpBleDevice.getInstance().connection?.todayWeather?.city == "Berlin" },
            )
            // ZH runs first, then CRP, against the same server and query list, so the query checks
            // after the loop cover both rounds.
            for ((watch, got) in watches) {
                connect(watch.first, watch.second, watch.third)
                // Cleared after connecting, so commands sent while connecting cannot satisfy the
                // ZH check.
                ControlBleTools.getInstance().sentCommands.clear()
                val screen = Robolectric.buildActivity(MainActivity::class.java).setup().get()
                // Lets the new screen's start-up work run before the location fix arrives.
                looper.idleFor(Duration.ofMillis(500))
                locations.simulateLocation(Location(LocationManager.NETWORK_PROVIDER).apply { latitude = 52.52; longitude = 13.41 })
                looper.idleFor(Duration.ofMillis(500))
                // Writes zero as the stored last sync time before each sync, so both rounds start
                // from the same stored value.
                PreferenceStore.put(0L, "sync_weather_time")
                screen.syncWeather()
                // waitFor does not fail by itself; the assertion below reports the watch type if
                // the check never held.
                waitFor(got)
                assertTrue(watch.second, got())
            }
            // Both the latitude of the simulated fix and the appid value local must appear in some
            // weather request.
            assertTrue(queries.toString(), queries.any { it.startsWith("/weather?") && "lat=52.52" in it && "appid=local" in it })
            assertTrue(queries.toString(), queries.any { it.startsWith("/forecast?daily=1&") && "latitude=52.52&longitude=13.41" in it })
            // Read after the loop, so it is the weather held by the CRP connection from the second
            // round: 21 from the served 21.5.
            assertEquals(21, CrpBleDevice.getInstance().connection!!.todayWeather.temp)
        } finally {
            // stop(0) closes at once without waiting for open exchanges.
            server.stop(0)
        }
    }

    // The weather screen's city search asks the server on this machine and lists the city found.
    @Test
    fun citySearchListsTheCityFound() {
        val queries = mutableListOf<String>()
        val server = serve(mapOf("/find" to """{"list":[{"id":2988507,"name":"Paris","coord":{"lat":48.85,"lon":2.35},""" +
            """"main":{"temp":18.0,"temp_min":12.0,"temp_max":20.0},"weather":[{"id":801}],"sys":{"country":"FR"}}]}"""), queries)
        try {
            val screen = Robolectric.buildActivity(WeatherSelectActivity::class.java).setup().get()
            // Runs the screen's start-up before the search is submitted.
            looper.idle()
            screen.mBind.d.setQuery("Paris", true)
            val list = screen.mBind.c
            // Waits until the adapter holds exactly one row, the single city in the served find
            // answer.
            waitFor { list.adapter!!.itemCount == 1 }
            // RecyclerView creates and binds rows only during layout, so the list is measured and
            // laid out by hand at 1000 by 2000 px. Otherwise findViewHolderForAdapterPosition
            // would find no holder.
            list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1000, 2000)
            assertEquals("Paris", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.ttv_city)!!.text.toString())
            // The search must reach the find path with the city as q and the local appid.
            assertTrue(queries.toString(), queries.any { it.startsWith("/find?") && "q=Paris" in it && "appid=local" in it })
        } finally {
            server.stop(0)
        }
    }
}
