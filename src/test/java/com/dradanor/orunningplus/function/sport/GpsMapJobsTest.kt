package com.dradanor.orunningplus.function.sport

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.speech.tts.TextToSpeech
import android.view.MotionEvent
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import com.dradanor.orunningplus.GoogleMapShadow
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.connectStandInWatch
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean
import com.dradanor.orunningplus.function.details.sportDetails.SportDetailsActivity
import com.dradanor.orunningplus.function.main.MainActivity
import com.dradanor.orunningplus.function.main.sport.PushData2Activity
import com.dradanor.orunningplus.function.main.sport.SportFragment
import com.dradanor.orunningplus.function.main.startSport.GpsSportActivity
import com.dradanor.orunningplus.function.main.startSport.StartSportContainerFragment
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningActivity
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningDetailedHistoryPointActivity
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningRoutePunctuationSearchActivity
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningSaveSportTypeActivity
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningSaveTrackActivity
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningSearchFirstActivity
import com.dradanor.orunningplus.function.trajectory.TrajectoryManualPlanningActivity
import com.dradanor.orunningplus.function.trajectory.TrajectoryPlanningActivity
import com.dradanor.orunningplus.function.trajectory.TrajectoryPlanningDetailsActivity
import com.dradanor.orunningplus.idle
import com.dradanor.orunningplus.manager.FunDoManager
import com.dradanor.orunningplus.settle
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.views
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.sun.net.httpserver.HttpServer
import com.vicpin.krealmextensions.save
import io.realm.RealmList
import java.net.InetSocketAddress
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast

/**
 * Sport and routes on the phone's GPS and maps (Google Play services' stand-in in the test host):
 * a GPS sport from the sport tab's GO, a watch's sport record, a route planned by hand and a place search.
 */
@RunWith(RobolectricTestRunner::class)
class GpsMapJobsTest {
    /** Lets the app's background work finish and the main looper run what it posts back. */
    /** Lays the list out tall enough for all its rows, then reads the texts of that id. */
    private fun texts(list: View, id: Int): List<String> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 4000)
        return views(list).filter { it.id == id }.map { (it as TextView).text.toString() }
    }

    private fun drawn(map: GoogleMap?): GoogleMapShadow = Shadow.extract(map)

    private fun connectFundo() = connect("C0:11:22:33:44:06", "DEVICE_FUNDO", "Fundo Watch")

    /** A stand-in watch of this type connected, and location allowed. */
    private fun connect(mac: String, type: String, name: String) {
        connectStandInWatch(mac, type, name)
        PreferenceStore.putAny(false, "IS_FIRST")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    /** A fix of the phone's GPS, [second] seconds into the run. */
    /** The sport records tab once loaded, with the newest record tapped open on its details page. */
    private fun openNewestRecord(): SportDetailsActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        main.mBind.bnvMain.findViewById<View>(R.id.tab_history)!!.performClick()
        idle()
        val page = main.supportFragmentManager.fragments.filterIsInstance<SportFragment>().single()
        settle { page.sportItems.isNotEmpty() }
        val list = page.mBind.rvSportsData
        texts(list, R.id.tv_sport_time)
        while (shadowOf(main).nextStartedActivity != null) Unit // what the main screen started on its own
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val open = Robolectric.buildActivity(PushData2Activity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val details = Robolectric.buildActivity(SportDetailsActivity::class.java, shadowOf(open).nextStartedActivity).setup().get()
        idle()
        return details
    }

    // GO on the sport tab, location allowed, opens one GPS sport; the fixes the phone's GPS gets are
    // measured and drawn on its map, and the sport, held to stop, is listed on the records tab with its route.
    @Test
    fun goRecordsTheGpsFixesAndTheRecordShowsTheRoute() {
        connect("C0:11:22:33:44:07", "DEVICE_OPLAYER", "Oplayer Watch") // whose main screen has the sport tab
        val gps = goFromTheSportTab()
        assertTrue(views(gps.mBind.mapView).none { it is TextView }) // a plain map area, no "needs Play services" text
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).onInitListener.onInit(TextToSpeech.SUCCESS)
        repeat(3) { settle { gps.mBind.sportLayout.controlPanel.visibility == View.VISIBLE } } // the spoken countdown
        // Four fixes, each about 100 m north of the one before, three seconds apart.
        for (i in 0..3) gpsFix(48.0 + i * 0.0009, 11.0, 3 * i)
        assertEquals(0.3f, gps.mBind.sportDataLayout.tvDistance.text.toString().toFloat(), 0.02f)
        val map = drawn(gps.mapController)
        assertEquals(4, map.polylines.last().points.size)
        assertEquals(1, map.markers.size) // the runner's marker

        val t = SystemClock.uptimeMillis()
        gps.mBind.sportLayout.ivStop.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertTrue(gps.isFinishing)

        val details = openNewestRecord()
        assertEquals(gps.mBind.sportDataLayout.tvDistance.text.toString(), details.mBind.tvDistance.text.toString())
        assertTrue(views(details.supportFragmentManager.findFragmentById(R.id.fl_map_detail)!!.requireView()).none { it is TextView })
        val route = drawn(details.googleMap).polylines.single().points
        assertEquals(4, route.size)
        assertEquals(48.0027, route.last().latitude, 0.0001)
    }

    // A sport record that a Fundo watch's sync hands over shows its highest heart rate above its lowest.
    @Test
    fun fundoSportRecordShowsItsHeartRatesInOrder() {
        connectFundo()
        PreferenceStore.putAny(true, "device_support_hr") // as the watch reports it
        val record = hashMapOf<String, Any?>(
            "timestamp" to todayMillis() / 1000 - 3600, "type" to 1, "sportStep" to 3000L,
            "sportCalorie" to 150000L, "sportDistance" to 2500L, "sportTime" to 1200L, "avgHeart" to 121,
            "maxHeart" to 164, "minHeart" to 88, "avgPace" to 480, "minPace" to 420, "maxPace" to 540, "hearRateList" to null
        )
        // The watch SDK's parse of the synced sport data (command 0x010AB800) reaches the Fundo manager's listener.
        FunDoManager.instance.refreshTask.onReceive(17480192, true, arrayOf(arrayListOf(record)))

        val details = openNewestRecord()
        fun bpm(view: TextView) = view.text.toString().substringBefore(' ').toInt()
        assertEquals(164, bpm(details.mBind.tvMaxHeartRate))
        assertEquals(88, bpm(details.mBind.tvMinHeartRate))
    }

    // A Fundo sync whose older sport record has an implausible calorie count (over 1000 kcal) still keeps the
    // record after it, which is listed and opens with its heart rates.
    @Test
    fun fundoSyncKeepsTheRecordAfterAnImplausibleOne() {
        connectFundo()
        PreferenceStore.putAny(true, "device_support_hr") // as the watch reports it
        fun record(hoursAgo: Int, calorie: Long, maxHeart: Int) = hashMapOf<String, Any?>(
            "timestamp" to todayMillis() / 1000 - hoursAgo * 3600, "type" to 1, "sportStep" to 3000L,
            "sportCalorie" to calorie, "sportDistance" to 2500L, "sportTime" to 1200L, "avgHeart" to 121,
            "maxHeart" to maxHeart, "minHeart" to 88, "avgPace" to 480, "minPace" to 420, "maxPace" to 540, "hearRateList" to null
        )
        FunDoManager.instance.refreshTask.onReceive(17480192, true, arrayOf(arrayListOf(record(2, 2_000_000L, 190), record(1, 150000L, 164))))

        val details = openNewestRecord()
        assertEquals(164, details.mBind.tvMaxHeartRate.text.toString().substringBefore(' ').toInt())
    }

    // A Fundo watch's sport record (no GPS track) shared from its details page: the share button asks before
    // leaving the app, and OK opens the share sheet with a picture of the record.
    @Test
    fun fundoSportRecordIsSharedAsAPicture() {
        connectFundo()
        val record = hashMapOf<String, Any?>(
            "timestamp" to todayMillis() / 1000 - 3600, "type" to 1, "sportStep" to 3000L,
            "sportCalorie" to 150000L, "sportDistance" to 2500L, "sportTime" to 1200L, "avgHeart" to 121,
            "maxHeart" to 164, "minHeart" to 88, "avgPace" to 480, "minPace" to 420, "maxPace" to 540, "hearRateList" to null
        )
        FunDoManager.instance.refreshTask.onReceive(17480192, true, arrayOf(arrayListOf(record)))
        val details = openNewestRecord()

        details.mBind.ivShare.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val prompt = ShadowDialog.getLatestDialog()
        assertEquals(details.getString(R.string.leave_app_share_tip), prompt.findViewById<TextView>(R.id.message)!!.text.toString())
        prompt.findViewById<View>(R.id.positive)!!.performClick()
        val chooser = shadowOf(details).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val picture = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertNotNull(details.contentResolver.openInputStream(picture).use { BitmapFactory.decodeStream(it) })
    }

    /** The route planning page (the today page's route card), with one of its controls tapped. */
    private fun openFromRoutePage(control: (TrajectoryPlanningActivity) -> View): Intent {
        val page = Robolectric.buildActivity(TrajectoryPlanningActivity::class.java).setup().get()
        idle()
        control(page).performClick()
        return shadowOf(page).nextStartedActivity
    }

    // Manual planning from the route page: three points tapped on the map (the map moved under its centre
    // mark, then add) make a route that is saved with its name and sport type and listed on the my-routes page.
    @Test
    fun manualRouteOfThreeTappedPointsIsSavedAndListed() {
        connectFundo()
        gpsFix(48.137, 11.575, 0) // where the phone is
        val manual = Robolectric.buildActivity(TrajectoryManualPlanningActivity::class.java, openFromRoutePage { it.mBind.c }).setup().get()
        idle()
        val map = manual.aMap!!
        assertEquals(48.137, map.cameraPosition.target.latitude, 0.01) // the map opens where the phone is
        for (point in listOf(LatLng(48.137, 11.575), LatLng(48.140, 11.580), LatLng(48.145, 11.590))) {
            map.moveCamera(CameraUpdateFactory.newLatLng(point))
            idle()
            manual.mBind.layoutAdd.performClick()
        }
        idle()
        assertEquals(3, manual.pointList!!.size)
        val km = manual.mBind.tvDistance.text.toString().removeSuffix(manual.getString(R.string.kmdistanceunit))
        assertEquals(1.43f, km.toFloat(), 0.02f) // about 500 m, then 930 m
        assertTrue(drawn(map).polylines.isNotEmpty())

        manual.mBind.tvSave.performClick()
        val save = Robolectric.buildActivity(AutomaticPlanningSaveTrackActivity::class.java, shadowOf(manual).nextStartedActivity).setup().get()
        idle()
        save.mBind.etName.setText("River loop")
        save.mBind.llSportType.performClick()
        val type = Robolectric.buildActivity(AutomaticPlanningSaveSportTypeActivity::class.java, shadowOf(save).nextStartedActivity).setup().get()
        type.mBind.m.performClick() // cycling
        assertEquals(save.getString(R.string.sport_type_cycing), save.mBind.tvTypeSport.text.toString())
        save.mBind.llConfirm.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.negtive)!!.performClick() // save without sending
        val list = Robolectric.buildActivity(TrajectoryPlanningDetailsActivity::class.java, shadowOf(save).nextStartedActivity).setup().get()
        idle()
        assertEquals(listOf("River loop"), texts(list.mBind.h, R.id.tv_my_track_name))
    }

    // Manual planning started over: a named point added at the end of the new two-point route is measured
    // along the new route only, the start-over having dropped the old route's points.
    @Test
    fun manualRouteStartedOverMeasuresItsNamedPointOnTheNewRoute() {
        connectFundo()
        gpsFix(48.137, 11.575, 0)
        val manual = Robolectric.buildActivity(TrajectoryManualPlanningActivity::class.java, openFromRoutePage { it.mBind.c }).setup().get()
        idle()
        val map = manual.aMap!!
        fun add(point: LatLng) {
            map.moveCamera(CameraUpdateFactory.newLatLng(point))
            idle()
            manual.mBind.layoutAdd.performClick()
        }
        add(LatLng(48.137, 11.575))
        add(LatLng(48.140, 11.580))
        manual.mBind.tvReset.performClick() // start over
        idle()
        add(LatLng(48.150, 11.600))
        add(LatLng(48.155, 11.605))
        idle()
        manual.mBind.layoutAddActions.performClick() // a named point where the map's centre is, the new route's end
        val metres = shadowOf(manual).nextStartedActivity.getIntExtra("distanceToStart", -1)
        assertEquals(668.0, metres.toDouble(), 15.0) // 48.150,11.600 to 48.155,11.605
    }

    // Manual planning: a loop closed back to the start and then taken back leaves the route as it was drawn, so
    // a named point at its end is measured from its start.
    @Test
    fun manualRouteLoopTakenBackMeasuresFromItsStart() {
        connectFundo()
        gpsFix(48.137, 11.575, 0)
        val manual = Robolectric.buildActivity(TrajectoryManualPlanningActivity::class.java, openFromRoutePage { it.mBind.c }).setup().get()
        idle()
        val map = manual.aMap!!
        for (point in listOf(LatLng(48.137, 11.575), LatLng(48.140, 11.580), LatLng(48.145, 11.590))) {
            map.moveCamera(CameraUpdateFactory.newLatLng(point))
            idle()
            manual.mBind.layoutAdd.performClick()
        }
        manual.mBind.tvClose.performClick() // back to the start
        idle()
        manual.mBind.tvUndo.performClick() // and taken back
        idle()
        manual.mBind.layoutAddActions.performClick() // a named point where the map's centre is, the route's end
        val metres = shadowOf(manual).nextStartedActivity.getIntExtra("distanceToStart", -1)
        assertEquals(1430.0, metres.toDouble(), 20.0) // about 500 m, then 930 m
    }

    // The map type popup of a saved route's page and of the automatic planning map turns the map to satellite
    // and back to standard, the screen staying open.
    @Test
    fun mapTypeButtonsSwitchTheRoutePlannersMaps() {
        connectFundo()
        GpsAutomaticPlanningBean(date = Date(), name = "Old town", distance = 900, latLngDataBean = RealmList(48.137, 11.575, 48.14, 11.58)).save()
        val list = Robolectric.buildActivity(TrajectoryPlanningDetailsActivity::class.java, openFromRoutePage { it.mBind.e }).setup().get()
        idle()
        texts(list.mBind.h, R.id.tv_my_track_name) // lays the rows out
        views(list.mBind.h).first { it.id == R.id.ll_track_automatic }.performClick()
        val route = Robolectric.buildActivity(AutomaticPlanningDetailedHistoryPointActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        val auto = Robolectric.buildActivity(AutomaticPlanningActivity::class.java).setup().get() // no page of the app opens it
        idle()
        fun switch(screen: Activity, mapType: View, popup: PopupWindow, map: GoogleMap?) {
            for ((icon, type) in listOf(R.id.iv_trajectory_planning to GoogleMap.MAP_TYPE_SATELLITE, R.id.iv_row_trajectory_planning to GoogleMap.MAP_TYPE_NORMAL)) {
                mapType.performClick()
                popup.contentView.findViewById<View>(icon)!!.performClick()
                assertEquals(type, drawn(map).mapType)
            }
            assertFalse(popup.isShowing || screen.isFinishing)
        }
        switch(route, route.mBind.ivMapType, route.popupWindow, route.mapController)
        switch(auto, auto.mBind.ivMapType, auto.popupWindow, auto.mapController)
    }

    /** A local geocoder: the geocode key and two places for "Munich"; any other path gets an empty list. */
    private fun geocoder(): HttpServer {
        val places = """[{"lat":"48.1374","lon":"11.5755","display_name":"Marienplatz, Munich"},""" +
            """{"lat":"48.1351","lon":"11.5820","display_name":"Viktualienmarkt, Munich"}]"""
        return HttpServer.create(InetSocketAddress("127.0.0.1", 8080), 0).apply {
            createContext("/") { ex ->
                val body = when {
                    ex.requestURI.path.endsWith("/geocode/key") -> """{"key":"k1","expiration":${System.currentTimeMillis() / 1000 + 3600}}"""
                    ex.requestURI.path.endsWith("/search") && ex.requestURI.query.contains("q=Munich") -> places
                    else -> "[]"
                }.toByteArray()
                ex.sendResponseHeaders(200, body.size.toLong())
                ex.responseBody.use { it.write(body) }
            }
            start()
        }
    }

    /** Automatic planning from the route page, its destination tapped and "Munich" searched on the place search. */
    private fun searchMunich(): Pair<AutomaticPlanningSearchFirstActivity, AutomaticPlanningRoutePunctuationSearchActivity> {
        connectFundo()
        val first = Robolectric.buildActivity(AutomaticPlanningSearchFirstActivity::class.java, openFromRoutePage { it.mBind.d }).setup().get()
        idle()
        first.mBind.tvBottomPlace.performClick()
        val search = Robolectric.buildActivity(AutomaticPlanningRoutePunctuationSearchActivity::class.java, shadowOf(first).nextStartedActivity).setup().get()
        idle()
        search.mBind.p.setQuery("Munich", true)
        settle { (search.selectCityAdapter?.data?.size ?: 0) == 2 }
        idle() // the list, shown with its places, laid out
        return first to search
    }

    // Automatic planning from the route page: the place search asks the geocoder (a local server here) and
    // lists the places it answers; the one tapped becomes the route's end and is kept in the search history.
    @Test
    fun placeSearchListsTheGeocodersPlaces() {
        val server = geocoder()
        try {
            val (first, search) = searchMunich()
            val results = search.mBind.searchResultList
            assertEquals(listOf("Marienplatz, Munich", "Viktualienmarkt, Munich"), texts(results, R.id.poi_field_id))

            results.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
            assertTrue(search.isFinishing)
            idle()
            assertEquals("Viktualienmarkt, Munich", first.mBind.tvBottomPlace.text.toString())
            val again = Robolectric.buildActivity(AutomaticPlanningRoutePunctuationSearchActivity::class.java, search.intent).setup().get()
            idle()
            assertEquals(listOf("Viktualienmarkt, Munich"), texts(again.mBind.n, R.id.tv_poi_field_id))
        } finally {
            server.stop(0)
        }
    }

    // Offline: the places listed, then nothing listens for the route key or the route; the destination picked
    // ends in "No results found", the loading closed, and the planner stays open.
    @Test
    fun destinationPickedWithNoRouteServerSaysNoResults() {
        val server = geocoder()
        val (first, search) = try { searchMunich() } finally { server.stop(0) }
        search.mBind.searchResultList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val noResults = first.getString(R.string.rp_seatch_error)
        settle { ShadowToast.getTextOfLatestToast() == noResults }
        assertEquals(noResults, ShadowToast.getTextOfLatestToast())
        assertFalse(first.isFinishing || first.loadingDialog.isShowing)
    }

    // Manual planning on the route page with location not yet allowed: OK on its location prompt asks for it,
    // and once it is allowed, manual planning opens.
    @Test
    fun manualPlanningOpensOnceItsLocationPromptIsAllowed() {
        connectStandInWatch("C0:11:22:33:44:06", "DEVICE_FUNDO", "Fundo Watch")
        val page = Robolectric.buildActivity(TrajectoryPlanningActivity::class.java).setup().get()
        idle()
        page.mBind.c.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive)!!.performClick()
        val asked = shadowOf(page).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), asked.requestedPermissions.toList())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        page.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals(TrajectoryManualPlanningActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
    }
}

/** A fix of the phone's GPS, [second]s from now, as the host's GPS provider hands it on. */
internal fun gpsFix(latitude: Double, longitude: Double, second: Int) {
    val fix = Location(LocationManager.GPS_PROVIDER).apply {
        this.latitude = latitude
        this.longitude = longitude
        time = System.currentTimeMillis() + second * 1000L
        elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos() + second * 1_000_000_000L
        accuracy = 5f
        speed = 3f
    }
    val locationManager = RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)!!
    shadowOf(locationManager).simulateLocation(fix)
    idle()
}

/** GO on the main screen's sport tab, its location prompt allowed: the one GPS sport that it opens. */
internal fun goFromTheSportTab(): GpsSportActivity {
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    idle()
    main.mBind.bnvMain.findViewById<View>(R.id.tab_sport)!!.performClick()
    idle()
    val start = main.supportFragmentManager.fragments.filterIsInstance<StartSportContainerFragment>().single().startSportFragment
    while (shadowOf(main).nextStartedActivity != null) Unit
    start.mBind.c.performClick() // GO
    ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive)!!.performClick()
    idle()
    val started = generateSequence { shadowOf(main).nextStartedActivity }.toList()
        .filter { it.component?.className == GpsSportActivity::class.java.name }
    assertEquals(1, started.size)
    return Robolectric.buildActivity(GpsSportActivity::class.java, started.single()).setup().get()
}

/** Now, or 03:00 today when it is earlier: records dated a few hours back still fall on today, the day the records tab lists. */
internal fun todayMillis(): Long =
    maxOf(System.currentTimeMillis(), LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli() + 3 * 3600 * 1000L)
