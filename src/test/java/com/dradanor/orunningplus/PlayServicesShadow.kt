/*
 * Robolectric shadows that turn Play services location and map calls into state kept in the test
 * process. Fused updates ride on the host LocationManager's GPS provider, one listener per
 * callback, and the settings check reads the same provider. Each MapView or SupportMapFragment
 * lazily makes one GoogleMap whose shadow records markers, polylines and a camera, and links each
 * marker and line back to it so remove works. Camera updates from the shadowed factory carry a
 * function from the old camera to the new one, which moveCamera applies.
 */
package com.dradanor.orunningplus

import android.graphics.Bitmap
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.LocationSettingsStates
import com.google.android.gms.common.api.Status
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowViewGroup

/*
 * Google Play services, a part of the phone that the test host (Robolectric) lacks; the app takes its locations
 * (play-services-location's fused client) and its maps (play-services-maps) from it. These stand in for it: the fused
 * location client hands on each location that the host's LocationManager gets from its GPS provider (a run feeds
 * them as a phone's GPS does, with ShadowLocationManager.simulateLocation), and a map asked for with getMapAsync is
 * ready as soon as the main looper runs and keeps what the code draws on it: markers, lines and the camera, and its
 * map type and my-location flag; its snapshot is a plain picture of its view's size. A map view is a plain area,
 * without the library's "needs Google Play services" message.
 */

private val locationManager: LocationManager
    get() = RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)!!

/** The fused location client (LocationServices.getFusedLocationProviderClient's class). */
@Implements(className = "com.google.android.gms.internal.location.zzbi")
class FusedLocationShadow {
    /**
     * Kept per client object and keyed by callback, so removeLocationUpdates can find the listener
     * to unregister.
     */
    private val listeners = HashMap<LocationCallback, LocationListener>()

    /**
     * Completes at once with the GPS provider's last fix, which is null until one has been given.
     */
    @Implementation
    fun getLastLocation(): Task<Location?> = Tasks.forResult(locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER))

    /**
     * The request's interval becomes the provider's minimum time and the minimum distance is 0, so
     * no fix is held back for being too near the last.
     */
    @Implementation
    fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, looper: Looper): Task<Void?> {
        // Each fix becomes a one-location result for the callback, on the looper passed in.
        val listener = LocationListener { callback.onLocationResult(LocationResult.create(listOf(it))) }
        // Registering a callback again swaps its listener: put returns the old one, which is
        // removed so each fix reaches the callback once.
        listeners.put(callback, listener)?.let { locationManager.removeUpdates(it) }
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.intervalMillis, 0f, listener, looper)
        return Tasks.forResult(null)
    }

    @Implementation
    fun removeLocationUpdates(callback: LocationCallback): Task<Void?> {
        listeners.remove(callback)?.let { locationManager.removeUpdates(it) }
        return Tasks.forResult(null)
    }
}

/** The location settings client: the settings are met while the host's GPS provider is on. */
@Implements(className = "com.google.android.gms.internal.location.zzda")
class LocationSettingsShadow {
    @Implementation
    fun checkLocationSettings(request: LocationSettingsRequest): Task<LocationSettingsResponse> {
        // Only the GPS provider is read; its on state fills two of the six flags and the rest stay
        // false.
        val on = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val states = LocationSettingsStates(on, false, false, on, false, false)
        // Always a success status, even with GPS off; callers must read the states to tell.
        return Tasks.forResult(LocationSettingsResponse(LocationSettingsResult(Status.RESULT_SUCCESS, states)))
    }
}

/** Hands the map of a view or fragment to its callback on the main looper, as the maps SDK does once it is made. */
private fun mapReady(map: GoogleMap, callback: OnMapReadyCallback) {
    // Posting, not calling, means the callback runs only when the test runs the main looper, after
    // getMapAsync has returned.
    Handler(Looper.getMainLooper()).post { callback.onMapReady(map) }
}

/**
 * Builds the map through its delegate constructor with a null delegate, which the shadow
 * constructor ignores; view is stored for snapshot to size its picture.
 */
private fun newMap(view: () -> View?): GoogleMap =
    Shadow.newInstance(GoogleMap::class.java, arrayOf(IGoogleMapDelegate::class.java), arrayOf<Any?>(null))
        .also { Shadow.extract<GoogleMapShadow>(it).view = view }

@Implements(MapView::class)
class MapViewShadow : ShadowViewGroup() {
    /**
     * Lazy, so every getMapAsync on this view gets the same map with all it has recorded.
     */
    private val map by lazy { newMap { realView } }

    @Implementation
    fun getMapAsync(callback: OnMapReadyCallback) = mapReady(map, callback)

    @Implementation
    fun onCreate(savedInstanceState: Bundle?) {
    }
}

@Implements(SupportMapFragment::class)
class SupportMapFragmentShadow {
    @RealObject
    lateinit var fragment: SupportMapFragment
    /**
     * fragment.view is read only when a snapshot is taken, so the view must exist by then.
     */
    private val map by lazy { newMap { fragment.view } }

    @Implementation
    fun getMapAsync(callback: OnMapReadyCallback) = mapReady(map, callback)

    /**
     * A clickable empty frame stands in for the map's views, so it takes the touches that land on
     * it.
     */
    @Implementation
    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { isClickable = true }
}

/** A map that keeps its markers, lines and camera; moving the camera tells its camera listener, as a drag does. */
@Implements(GoogleMap::class)
class GoogleMapShadow {
    @RealObject
    lateinit var map: GoogleMap

    val markers = ArrayList<Marker>()
    val polylines = ArrayList<Polyline>()
    /**
     * Starts at 0, 0 with zoom 2 until an update moves it.
     */
    var camera = CameraPosition(LatLng(0.0, 0.0), 2f, 0f, 0f)
    private var cameraMoveListener: GoogleMap.OnCameraMoveListener? = null

    /**
     * Replaces the real constructor, so the null delegate from newMap is never used.
     */
    @Implementation
    protected fun __constructor__(delegate: IGoogleMapDelegate?) {
    }

    @Implementation
    fun addMarker(options: MarkerOptions): Marker {
        // newInstanceOf makes the marker without running its constructor; its shadow is linked
        // back here so remove can reach this list.
        val marker = Shadow.newInstanceOf(Marker::class.java)
        Shadow.extract<MarkerShadow>(marker).also {
            it.map = this
            it.at = options.position
            // Only position and rotation are kept from the options.
            it.turn = options.rotation
        }
        markers.add(marker)
        return marker
    }

    @Implementation
    fun addPolyline(options: PolylineOptions): Polyline {
        val polyline = Shadow.newInstanceOf(Polyline::class.java)
        Shadow.extract<PolylineShadow>(polyline).also {
            it.map = this
            // The points are copied, so later changes to the options leave the stored line as it
            // was.
            it.line = ArrayList(options.points)
        }
        polylines.add(polyline)
        return polyline
    }

    @Implementation
    fun getCameraPosition(): CameraPosition = camera

    @Implementation
    fun moveCamera(update: CameraUpdate) {
        // Unwraps the function cameraUpdate put in the update and applies it to the current
        // camera, so only updates built there work; e.g. newLatLng from the start camera keeps
        // zoom 2 and moves only the target.
        @Suppress("UNCHECKED_CAST")
        camera = (ObjectWrapper.unwrap(update.zza()) as (CameraPosition) -> CameraPosition)(camera)
        // Posted per move, so the listener runs after the camera has already changed, once the
        // main looper runs.
        cameraMoveListener?.let { listener -> Handler(Looper.getMainLooper()).post { listener.onCameraMove() } }
    }

    /**
     * Instant: the camera lands at once, exactly as with moveCamera.
     */
    @Implementation
    fun animateCamera(update: CameraUpdate) = moveCamera(update)

    @Implementation
    fun setOnCameraMoveListener(listener: GoogleMap.OnCameraMoveListener?) {
        cameraMoveListener = listener
    }

    /**
     * The shadowed setter keeps the value on this shadow, where a test reads it.
     */
    @set:Implementation
    var mapType = GoogleMap.MAP_TYPE_NORMAL

    @set:Implementation
    var isMyLocationEnabled = false

    /**
     * Drops markers and lines only; camera, map type and listener stay.
     */
    @Implementation
    fun clear() {
        markers.clear()
        polylines.clear()
    }

    /** The view the map is drawn in, as its MapView or SupportMapFragment tells it. */
    lateinit var view: () -> View?

    @Implementation
    fun snapshot(callback: GoogleMap.SnapshotReadyCallback) {
        // The view is looked up at snapshot time, so its size then sets the picture's size.
        val size = view()!!.let { maxOf(it.width, 1) to maxOf(it.height, 1) } // a picture has at least one pixel
        val picture = Bitmap.createBitmap(size.first, size.second, Bitmap.Config.ARGB_8888)
        Handler(Looper.getMainLooper()).post { callback.onSnapshotReady(picture) }
    }
}

@Implements(Marker::class)
class MarkerShadow {
    @RealObject
    lateinit var marker: Marker
    /**
     * Set by addMarker before the marker is returned, so remove can reach the map's list.
     */
    lateinit var map: GoogleMapShadow
    var at: LatLng? = null
    var turn = 0f

    @Implementation
    fun getPosition(): LatLng? = at

    @Implementation
    fun setPosition(latLng: LatLng) {
        at = latLng
    }

    @Implementation
    fun getRotation(): Float = turn

    @Implementation
    fun setRotation(degrees: Float) {
        turn = degrees
    }

    @Implementation
    fun remove() {
        // Matched by identity, so only this marker leaves the list even if another compares equal.
        map.markers.removeIf { it === marker }
    }
}

@Implements(Polyline::class)
class PolylineShadow {
    @RealObject
    lateinit var polyline: Polyline
    lateinit var map: GoogleMapShadow
    var line: List<LatLng> = emptyList()

    @Implementation
    fun getPoints(): List<LatLng> = line

    @Implementation
    fun remove() {
        map.polylines.removeIf { it === polyline }
    }
}

/** A camera move carries what it makes of the camera before it. */
private fun cameraUpdate(move: (CameraPosition) -> CameraPosition): CameraUpdate =
    Shadow.newInstance(CameraUpdate::class.java, arrayOf(IObjectWrapper::class.java), arrayOf<Any?>(ObjectWrapper.wrap(move)))

@Implements(CameraUpdateFactory::class)
class CameraUpdateFactoryShadow {
    companion object {
        /**
         * Keeps the previous zoom, tilt and bearing; only the target changes.
         */
        @Implementation
        @JvmStatic
        fun newLatLng(latLng: LatLng): CameraUpdate = cameraUpdate { CameraPosition(latLng, it.zoom, it.tilt, it.bearing) }

        /**
         * Replaces the zoom too; e.g. from the start camera, newLatLngZoom(p, 15f) gives target p
         * at zoom 15, tilt and bearing 0.
         */
        @Implementation
        @JvmStatic
        fun newLatLngZoom(latLng: LatLng, zoom: Float): CameraUpdate = cameraUpdate { CameraPosition(latLng, zoom, it.tilt, it.bearing) }
    }
}

/** Marker icons keep the drawable or bitmap they were made from. */
@Implements(BitmapDescriptorFactory::class)
class BitmapDescriptorFactoryShadow {
    companion object {
        /**
         * Wraps the bare resource id, so nothing is loaded or decoded.
         */
        @Implementation
        @JvmStatic
        fun fromResource(resourceId: Int) = BitmapDescriptor(ObjectWrapper.wrap(resourceId))

        @Implementation
        @JvmStatic
        fun fromBitmap(bitmap: Bitmap) = BitmapDescriptor(ObjectWrapper.wrap(bitmap))
    }
}
