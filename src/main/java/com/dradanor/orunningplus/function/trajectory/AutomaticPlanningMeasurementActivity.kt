/*
 * The route is pointList, whose first entry is the start. addStartPoint, addPoint, undoPoint and
 * clearPoints change it, and each ends in redrawRoute. redrawRoute replaces the solid line and
 * then calls refreshRoute, which redraws the dashed leg and calls showDistance. Markers for points
 * taken from the map centre are kept in pointMarkers, apart from the start marker, so undo and
 * clear can remove them from the map. MapReadyCallback and SportLocationCallback receive this
 * activity. Location updates start only after the settings check passes and are removed in
 * onDestroy.
 */
package com.dradanor.orunningplus.function.trajectory

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Location
import android.view.View
import androidx.core.content.ContextCompat
import app.dispatch.DelegatingCallback
import com.dradanor.orunningplus.R.drawable as DrawableIds
import com.dradanor.orunningplus.R.id as ViewIds
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.R.string as StringRes
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityAutomaticPlanningMeasurementBinding
import com.dradanor.orunningplus.function.main.startSport.SportLocationCallback
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.utils.ResourceUtils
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
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.valbelia.command.CommonUtils
import java.util.Locale

/**
 * Distance measurement on the map: the route starts at the user's position, each tap on add
 * appends the point under the map centre, and the length so far (with a dashed leg to the centre)
 * is shown in km or miles.
 */
class AutomaticPlanningMeasurementActivity : BaseActivity<ActivityAutomaticPlanningMeasurementBinding>() {

    /**
     * Null until MapReadyCallback sets it. googleMap is a read-only alias of it.
     */
    var mapController: GoogleMap? = null
    val googleMap: GoogleMap?
        get() = mapController

    /**
     * The profile's position, until a fix replaces it.
     */
    var currentLatLng: LatLng = CommonUtils.getUserInfo().let { LatLng(it.latitude, it.longitude) }
    var lastLocation: Location? = null
    var zoomLevel: Float = AutomaticPlanningActivity.DEFAULT_ZOOM

    /** Marker of the route's first point; MapReadyCallback names it marker. */
    var startMarker: Marker? = null
    var marker: Marker?
        get() = startMarker
        set(value) { startMarker = value }
    var locationMarker: Marker? = null

    /** The measured points in order, the first being the start. */
    val pointList = ArrayList<LatLng>()
    /**
     * Markers for points added from the map centre. The start point has none here, so when every
     * later point came from the centre, this list is one shorter than pointList.
     */
    private val pointMarkers = ArrayList<Marker>()
    /**
     * Solid line through pointList. It is null while the list has fewer than two points.
     */
    private var routePolyline: Polyline? = null
    var dashedPolyline: Polyline? = null
    var lastUpdateTime: Long = 0

    /**
     * High-accuracy request with a 5000 ms interval. Updates with it start only when the settings
     * check succeeds.
     */
    val locationRequest: LocationRequest = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 5000L).build()
    lateinit var fusedLocationClient: FusedLocationProviderClient
    lateinit var locationCallback: SportLocationCallback

    override fun getLayoutId(): Int = LayoutIds.activity_automatic_planning_measurement

    override fun initInfo() {
    }

    override fun initView() {
        mBind.tvTitle.text = getString(StringRes.rp_route_plan)
        themeColor?.globalTextColor?.let {
            if (it.isNotEmpty()) {
                mBind.tvTitle.setTextColor(ColorUtils.parseColor(it))
                mBind.tvDistance.setTextColor(ColorUtils.parseColor(it))
            }
        }

        val fragment = SupportMapFragment()
        supportFragmentManager
            .beginTransaction()
            .add(ViewIds.map_container_measurement, fragment)
            .commit()
        fragment.getMapAsync(MapReadyCallback(this, 2))

        mBind.ivBack.setOnClickListener { finish() }
        mBind.ivAdd.setOnClickListener { addCenterPoint() }
        mBind.tvUndo.setOnClickListener { undoPoint() }
        mBind.tvClear.setOnClickListener { clearPoints() }

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
            locationCallback = SportLocationCallback(this, 2)
            fusedLocationClient.lastLocation.addOnCompleteListener(DelegatingCallback(this, 8) as com.google.android.gms.tasks.OnCompleteListener<android.location.Location>)
            LocationServices.getSettingsClient(this)
                .checkLocationSettings(LocationSettingsRequest.Builder().addLocationRequest(locationRequest).build())
                .addOnSuccessListener { fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, mainLooper) }
                .addOnFailureListener(DelegatingCallback(this, 7))
        }
        // Before the map is ready only pointList counts, and with no points yet this shows 0.00.
        showDistance()
    }

    override fun initData() {
    }

    override fun onClick(v: View) {
    }

    /** Appends a point to the route and redraws it. */
    fun addPoint(latLng: LatLng) {
        // No marker is added here. Callers that want one add it themselves, as addCenterPoint
        // does.
        pointList.add(latLng)
        redrawRoute()
    }

    private fun redrawRoute() {
        // The old line is removed first, so only one solid line exists.
        routePolyline?.remove()
        // A single point draws no line, but refreshRoute still shows the dashed leg from it.
        routePolyline = if (pointList.size >= 2) {
            mapController?.addPolyline(
                PolylineOptions().addAll(pointList).color(Color.parseColor("#00C996")).width(10f)
            )
        } else null
        refreshRoute()
    }

    /** Starts the route over at the user's first fix. */
    fun addStartPoint(latLng: LatLng) {
        // A new start discards the whole previous route, markers included.
        pointMarkers.forEach { it.remove() }
        pointMarkers.clear()
        pointList.clear()
        addPoint(latLng)
    }

    private fun addCenterPoint() {
        // Without a map there is no centre to add.
        val map = mapController ?: return
        val target = map.cameraPosition.target
        // A marker is kept only if the map returned one, so pointMarkers may hold fewer entries
        // than there are added points.
        map.addMarker(MarkerOptions().position(target).icon(com.bumptech.glide.c.t(DrawableIds.icon_zhongjiandian)))
            ?.let { pointMarkers.add(it) }
        addPoint(target)
    }

    /** Removes the last added point; the start stays. */
    private fun undoPoint() {
        // With only the start, or no points, there is nothing to undo.
        if (pointList.size <= 1) return
        pointList.removeAt(pointList.size - 1)
        // The marker list is trimmed only when it has entries, because the start point has no
        // entry in it.
        if (pointMarkers.isNotEmpty()) pointMarkers.removeAt(pointMarkers.size - 1).remove()
        redrawRoute()
    }

    /** Keeps only the start point. */
    private fun clearPoints() {
        pointMarkers.forEach { it.remove() }
        pointMarkers.clear()
        // The start is taken before clearing and put back. With an empty list, nothing is kept.
        val start = pointList.firstOrNull()
        pointList.clear()
        start?.let { pointList.add(it) }
        redrawRoute()
    }

    /**
     * Called on each camera move: the dashed leg joins the last point to the map centre, and the
     * distance shown includes it.
     */
    fun refreshRoute() {
        // The old leg is always dropped and is redrawn only when there is both a map and a last
        // point, so an empty route shows no dashed line.
        val map = mapController
        val last = pointList.lastOrNull()
        dashedPolyline?.remove()
        dashedPolyline = null
        if (map != null && last != null) {
            dashedPolyline = map.addPolyline(
                PolylineOptions()
                    .add(last, map.cameraPosition.target)
                    .pattern(listOf(Dash(20f), Gap(20f)))
                    .color(Color.parseColor("#00C996"))
                    .width(8f)
            )
        }
        showDistance()
    }

    /** Length of the route plus the dashed leg, in km, or miles when CURR_UNIT is not 0. */
    fun showDistance() {
        var km = 0.0
        // Sums consecutive legs. With fewer than two points the range is empty (0 until 0, or 0
        // until -1).
        for (i in 0 until pointList.size - 1) {
            // Each distanceBetween result is divided by 1000 to give km.
            km += ResourceUtils.distanceBetween(pointList[i], pointList[i + 1]) / 1000
        }
        val map = mapController
        val last = pointList.lastOrNull()
        // The dashed leg to the centre counts too. Legs of 1200 m and 800 m plus 500 m to the
        // centre give 2.5 km.
        if (map != null && last != null) {
            km += ResourceUtils.distanceBetween(last, map.cameraPosition.target) / 1000
        }
        val metric = PreferenceStore.getInt("CURR_UNIT", 0) == 0
        // Miles are km × 0.6213712, so 2.5 km becomes 1.553…, shown as 1.55.
        val value = if (metric) km else km * 0.6213712
        val unit = getString(if (metric) StringRes.kmdistanceunit else StringRes.imdistanceunit)
        // Locale.ENGLISH keeps a dot decimal separator and ASCII digits.
        mBind.tvDistance.text = String.format(Locale.ENGLISH, "%.2f", value) + unit
    }

    override fun onDestroy() {
        super.onDestroy()
        // The client exists only when permission was granted in initView. Without this test,
        // reading the lateinit would throw.
        if (this::fusedLocationClient.isInitialized) {
            fusedLocationClient.removeLocationUpdates(locationCallback)
        }
    }
}
