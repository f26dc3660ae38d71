/*
 * A map screen whose state lives in fields that outside callbacks receive with this activity.
 * MapReadyCallback sets mapController, and AutomaticPlanningClickListener handles the five buttons
 * by index. DelegatingCallback instances handle the last-known-location result and a failed
 * settings check. refreshRoute replaces the dashed line, recomputes scaleData and then hands the
 * screen update to AutomaticPlanningRefreshTask on the main thread. Location is followed only when
 * fine location permission was already granted as the page opens, and updates are removed in
 * onDestroy.
 */
package com.dradanor.orunningplus.function.trajectory

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Location
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import app.dispatch.DelegatingCallback
import com.dradanor.orunningplus.R.id as ViewIds
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.R.string as StringRes
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityAutomaticPlanningBinding
import com.dradanor.orunningplus.function.main.startSport.SportLocationCallback
import com.dradanor.orunningplus.utils.ColorUtils
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.valbelia.command.CommonUtils
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.pow

/**
 * Map page of automatic route planning: follows the user's location, joins it to the map centre
 * with a dashed line, keeps the scale bar up to date, and leads on to distance measurement and to
 * the route search.
 */
class AutomaticPlanningActivity : BaseActivity<ActivityAutomaticPlanningBinding>() {

    /** Set by MapReadyCallback once the map is ready; the location callbacks read it as googleMap. */
    var mapController: GoogleMap? = null
    /**
     * Read-only alias of mapController, so both names always give the same map.
     */
    val googleMap: GoogleMap?
        get() = mapController

    /** The user's position: the default one of the profile until the first fix arrives. */
    var currentLatLng: LatLng = CommonUtils.getUserInfo().let { LatLng(it.latitude, it.longitude) }

    /** Where the map is centred on opening and when the locate button is pressed. */
    val centerLatLng: LatLng
        get() = currentLatLng
    var lastLocation: Location? = null
    /**
     * Replaced by refreshRoute with the camera's zoom. It stays at DEFAULT_ZOOM (15) until the
     * first refresh.
     */
    var zoomLevel: Float = DEFAULT_ZOOM
    var locationMarker: Marker? = null

    /** Line from the user to the map centre, redrawn as the camera moves. */
    var dashedPolyline: Polyline? = null
    var lastUpdateTime: Long = 0

    /** Text of the scale bar, e.g. "200 m". */
    @JvmField
    var scaleData: String = ""

    /**
     * High-accuracy requests with a 5000 ms interval. initView passes the same request to the
     * location settings check.
     */
    val locationRequest: LocationRequest = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 5000L).build()
    /**
     * Assigned only when the permission check in initView passes, together with locationCallback.
     * onDestroy tests isInitialized before touching it.
     */
    lateinit var fusedLocationClient: FusedLocationProviderClient
    lateinit var locationCallback: SportLocationCallback

    val popupWindow = PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    var rowIcon: ImageView? = null
    var trajectoryIcon: ImageView? = null

    override fun getLayoutId(): Int = LayoutIds.activity_automatic_planning

    override fun initInfo() {
    }

    override fun initView() {
        mBind.tvTitle.text = getString(StringRes.rp_route_plan)
        // A theme colour is applied only when it is present and not empty. Otherwise the layout's
        // own colours stay.
        themeColor?.navTextColor?.let { if (it.isNotEmpty()) mBind.tvTitle.setTextColor(ColorUtils.parseColor(it)) }
        themeColor?.navImageColor?.let { if (it.isNotEmpty()) mBind.ivBack.setColorFilter(ColorUtils.parseColor(it)) }

        // The map fragment is added in code, and getMapAsync delivers the map later. Until then
        // mapController is null, so every map use has to check for null.
        val fragment = SupportMapFragment()
        supportFragmentManager
            .beginTransaction()
            .add(ViewIds.map_container_planning, fragment)
            .commit()
        fragment.getMapAsync(MapReadyCallback(this, 0))

        // One listener class serves all five buttons, and the index passed picks the action.
        mBind.ivBack.setOnClickListener(AutomaticPlanningClickListener(this, 0))
        mBind.ivMeasure.setOnClickListener(AutomaticPlanningClickListener(this, 1))
        mBind.ivLocate.setOnClickListener(AutomaticPlanningClickListener(this, 2))
        mBind.ivMapType.setOnClickListener(AutomaticPlanningClickListener(this, 3))
        mBind.ivSearch.setOnClickListener(AutomaticPlanningClickListener(this, 4))

        // Location is followed only with the permission; without it the map stays on the
        // profile's position.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
            locationCallback = SportLocationCallback(this, 1)
            // The cached last known location is requested right away, independently of the
            // settings check below.
            fusedLocationClient.lastLocation.addOnCompleteListener(DelegatingCallback(this, 6) as com.google.android.gms.tasks.OnCompleteListener<android.location.Location>)
            // The settings check runs against locationRequest. On success
            // LocationClientConnectedAction runs with the result; on failure the
            // DelegatingCallback gets the exception.
            LocationServices.getSettingsClient(this)
                .checkLocationSettings(LocationSettingsRequest.Builder().addLocationRequest(locationRequest).build())
                .addOnSuccessListener { LocationClientConnectedAction(this).invoke(it) }
                .addOnFailureListener(DelegatingCallback(this, 5))
        }
    }

    override fun initData() {
    }

    override fun onClick(v: View) {
    }

    /**
     * Called on each camera move: joins the user to the new map centre and recomputes the scale
     * for the zoom and latitude of the centre.
     */
    fun refreshRoute() {
        // Nothing is drawn before the map is ready.
        val map = mapController ?: return
        val camera = map.cameraPosition
        // The previous line is removed first, so at most one dashed line is on the map at a time.
        dashedPolyline?.remove()
        dashedPolyline = map.addPolyline(
            PolylineOptions()
                .add(currentLatLng, camera.target)
                .pattern(listOf(Dash(20f), Gap(20f)))
                .color(Color.parseColor("#00C996"))
                .width(8f)
        )
        zoomLevel = camera.zoom
        scaleData = scaleText(camera.target.latitude, camera.zoom)
        // scaleData is assigned before the task is posted, so the task sees the new text.
        runOnUiThread(AutomaticPlanningRefreshTask(this, 0))
    }

    /**
     * The round distance (1, 2 or 5 times a power of ten metres) that fits the scale bar's width
     * at this latitude and zoom.
     */
    private fun scaleText(latitude: Double, zoom: Float): String {
        // Bar width in pixels is 80 dp times the screen density, for example 160 px at density 2.
        val barPixels = SCALE_BAR_DP * resources.displayMetrics.density
        // Ground resolution shrinks with cos(latitude) and halves with each zoom step. At latitude
        // 0 and zoom 15 it is 156543.03392 / 32768 ≈ 4.777 m per pixel.
        val metersPerPixel = EQUATOR_METERS_PER_PIXEL * cos(Math.toRadians(latitude)) / 2.0.pow(zoom.toDouble())
        // Metres covered by the whole bar: 4.777 × 160 ≈ 764 m in the example.
        val meters = metersPerPixel * barPixels
        // Keeps a zero or negative length away from log10, which has no real value there. The
        // scale bar then gets empty text.
        if (meters <= 0) return ""
        // The largest power of ten not above meters, so 764 gives 100.
        val power = 10.0.pow(floor(log10(meters)))
        // 764 / 100 = 7.64 ≥ 5, so the step is 500. At zoom 10 the bar covers about 24460 m, and a
        // ratio of 2.45 gives a step of 20000. The step never exceeds meters, so the label always
        // rounds down.
        val step = when {
            meters / power >= 5 -> 5 * power
            meters / power >= 2 -> 2 * power
            else -> power
        }
        // Steps of 1000 m or more are shown in whole kilometres with the kmdistanceunit string, so
        // 20000 shows as 20. Smaller steps are shown in whole metres with mdistanceunit, so 500
        // shows as 500.
        return if (step >= 1000) "${(step / 1000).toInt()} ${getString(StringRes.kmdistanceunit)}" else "${step.toInt()} ${getString(StringRes.mdistanceunit)}"
    }

    override fun onDestroy() {
        super.onDestroy()
        // fusedLocationClient is set only when permission was granted. Without this test, reading
        // the uninitialized lateinit would throw.
        if (this::fusedLocationClient.isInitialized) {
            fusedLocationClient.removeLocationUpdates(locationCallback)
        }
    }

    companion object {
        const val DEFAULT_INT = 0
        /**
         * The starting zoom, which the detail and measurement pages also use as their initial
         * zoom.
         */
        const val DEFAULT_ZOOM = 15f

        /** Ground metres one pixel covers at the equator at zoom 0. */
        private const val EQUATOR_METERS_PER_PIXEL = 156543.03392

        /** Width the scale bar stands for, in dp (TrajectoryView draws it this wide). */
        private const val SCALE_BAR_DP = 80f
    }
}
