/*
 * State is spread over fields that outside callbacks share, and many are reachable under several
 * names that all read and write one field: the map (aMap), the de-duplicated points (pointList),
 * the slider marker (currentMarker) and its position (currentPoint). MapReadyCallback delivers the
 * map. SeekBarProgressListener drives the slider, whose range drawTrajectory sets to pointList's
 * indices. PlanningPopupClickListener handles most buttons by action constant. The EventBus
 * subscription receives the edited route; it is registered in initView and unregistered in
 * onDestroy. The route is shared through PermissionState, which deleteRoute clears.
 */
package com.dradanor.orunningplus.function.trajectory

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Location
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import app.dispatch.DelegatingCallback
import app.seekbar.SeekBarProgressListener
import com.dradanor.orunningplus.R.drawable as DrawableIds
import com.dradanor.orunningplus.R.id as ViewIds
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.R.string as StringRes
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean
import com.dradanor.orunningplus.databinding.ActivityAutomaticPlanningDetailedHistoryBinding
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.view.LoadingDialog
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.vicpin.krealmextensions.delete
import com.vicpin.krealmextensions.save
import constants.DownloadDirs
import event.EventMessage
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import state.PermissionState
import java.io.File
import java.util.Locale

/**
 * One saved route on the map (the route comes in PermissionState): its line with start, end and
 * waypoints, a slider that walks a marker along it, adding a waypoint at the marked point,
 * editing the waypoints, sending it to the watch, exporting it as KML or GPX, and deleting it.
 */
class AutomaticPlanningDetailedHistoryPointActivity :
    BaseActivity<ActivityAutomaticPlanningDetailedHistoryBinding>() {

    /**
     * Taken from PermissionState in initInfo. When it is null, showRouteInfo and deleteRoute do
     * nothing.
     */
    var planningBean: GpsAutomaticPlanningBean? = null
    val gpsPlanningBean: GpsAutomaticPlanningBean?
        get() = planningBean

    /** The map; the map-ready callback and the popups call it mapController, the location callbacks googleMap. */
    @JvmField
    var aMap: GoogleMap? = null
    /**
     * mapController and googleMap are aliases of aMap for the callbacks. Writing mapController
     * sets aMap.
     */
    var mapController: GoogleMap?
        get() = aMap
        set(value) { aMap = value }
    val googleMap: GoogleMap?
        get() = aMap

    /** The route's points without repeats, walked by the slider. */
    @JvmField
    val pointList = ArrayList<LatLng>()
    /**
     * Both names return the pointList object itself, not a copy, so clearing it through any name
     * empties all of them.
     */
    val points: ArrayList<LatLng>
        get() = pointList
    val markerPositions: ArrayList<LatLng>
        get() = pointList

    /** The slider's marker. */
    @JvmField
    var currentMarker: Marker? = null
    /**
     * marker and mapMarker both read and write currentMarker.
     */
    var marker: Marker?
        get() = currentMarker
        set(value) { currentMarker = value }
    var mapMarker: Marker?
        get() = currentMarker
        set(value) { currentMarker = value }

    /** Where the slider's marker stands; a waypoint is added here. */
    var currentPoint: LatLng? = null
    var markerLatLng: LatLng?
        get() = currentPoint
        set(value) { currentPoint = value }

    /** Middle of the route's bounds, where the camera goes. */
    var centerLatLng: LatLng = LatLng(0.0, 0.0)
    /**
     * mapCenter and lastLatLng are read-only aliases of centerLatLng. centerLatLng stays (0, 0)
     * until drawTrajectory draws a non-empty route.
     */
    val mapCenter: LatLng
        get() = centerLatLng
    val lastLatLng: LatLng
        get() = centerLatLng
    /**
     * Zoom used for the camera move after an edited route arrives. It starts at the planner's
     * default of 15.
     */
    var zoomLevel: Float = AutomaticPlanningActivity.DEFAULT_ZOOM
    var lastLocation: Location? = null

    /**
     * High-accuracy request with a 5000 ms interval. initView checks it against the location
     * settings.
     */
    val locationRequest: LocationRequest = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 5000L).build()
    lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Only records the newest fix. Nothing on the map changes from it here.
     */
    val locationCallback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            lastLocation = result.lastLocation
        }
    }

    /**
     * Built on first use, so a visit that never shows it never creates it.
     */
    val loadingDialog: LoadingDialog by lazy { LoadingDialog(this) }
    @JvmField
    val popupWindow = PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    var rowTrajectoryIcon: ImageView? = null
    var trajectoryIcon: ImageView? = null

    /**
     * The export popup's rows. They are not assigned in this class.
     */
    @JvmField
    var tvExportKml: TextView? = null
    @JvmField
    var tvExportGpx: TextView? = null
    @JvmField
    var tvCancel: TextView? = null

    override fun getLayoutId(): Int = LayoutIds.activity_automatic_planning_detailed_history

    override fun initInfo() {
        planningBean = PermissionState.gpsAutomaticPlanningBean
    }

    override fun initView() {
        // Registration has to happen before an edited route can be delivered. onDestroy undoes it.
        registerEventBus(this)
        themeColor?.globalTextColor?.let {
            if (it.isNotEmpty()) {
                mBind.tvTitle.setTextColor(ColorUtils.parseColor(it))
                mBind.tvDistance.setTextColor(ColorUtils.parseColor(it))
            }
        }
        // Title and distance need only the route, so they appear before the map is ready.
        showRouteInfo()

        val fragment = SupportMapFragment()
        supportFragmentManager
            .beginTransaction()
            .add(ViewIds.map_container_interpunction, fragment)
            .commit()
        // The map arrives later through MapReadyCallback, and aMap is null until then.
        fragment.getMapAsync(MapReadyCallback(this, 1))

        mBind.ivBack.setOnClickListener(PlanningPopupClickListener(this, PlanningPopupClickListener.ACTION_BACK))
        mBind.ivMapType.setOnClickListener(PlanningPopupClickListener(this, PlanningPopupClickListener.ACTION_TRAJECTORY_LIST_DIALOG))
        mBind.ivRecenter.setOnClickListener(PlanningPopupClickListener(this, PlanningPopupClickListener.ACTION_HEIGHT_STRIDE_DIALOG_ADD))
        mBind.ivDownload.setOnClickListener(PlanningPopupClickListener(this, PlanningPopupClickListener.ACTION_DOWNLOAD))
        mBind.ivShare.setOnClickListener(PlanningPopupClickListener(this, PlanningPopupClickListener.ACTION_SHARE))
        mBind.tvDeletePoint.setOnClickListener(PlanningPopupClickListener(this, PlanningPopupClickListener.ACTION_HEIGHT_STRIDE_DIALOG_DELETE))
        mBind.tvConfirmDelete.setOnClickListener(PlanningPopupClickListener(this, PlanningPopupClickListener.ACTION_HEIGHT_STRIDE_DIALOG_CONFIDENTIAL))
        mBind.tvAddPoint.setOnClickListener(PlanningPopupClickListener(this, PlanningPopupClickListener.ACTION_HEIGHT_STRIDE_DIALOG_SAVE))
        // Delete is the only button handled here rather than through PlanningPopupClickListener.
        mBind.ivDelete.setOnClickListener { deleteRoute() }
        mBind.sbProgress.setOnSeekBarChangeListener(SeekBarProgressListener(this, 1))
        // The delete confirmation row starts hidden.
        mBind.deletePointLayout.visibility = View.GONE

        // Location is tracked only if permission was already granted. onDestroy tests
        // isInitialized for the same reason.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
            fusedLocationClient.lastLocation.addOnCompleteListener(DelegatingCallback(this, 7) as com.google.android.gms.tasks.OnCompleteListener<android.location.Location>)
            // The settings check runs first. Success hands the result to
            // LocationClientConnectedHandler, and failure goes to a DelegatingCallback.
            LocationServices.getSettingsClient(this)
                .checkLocationSettings(LocationSettingsRequest.Builder().addLocationRequest(locationRequest).build())
                .addOnSuccessListener { LocationClientConnectedHandler(this).invoke(it) }
                .addOnFailureListener(DelegatingCallback(this, 6))
        }
    }

    override fun initData() {
    }

    override fun onClick(v: View) {
    }

    /** Name and length of the route, in km or miles as CURR_UNIT says. */
    private fun showRouteInfo() {
        val bean = planningBean ?: return
        // Falls back to the generic details title when the route has no name.
        mBind.tvTitle.text = bean.name ?: getString(StringRes.rp_route_details)
        // distance is divided by 1000 to get km, so 5000 gives 5.
        val km = bean.distance / 1000f
        // CURR_UNIT 0, which is also the default, means km. Any other value means miles.
        val metric = PreferenceStore.getInt("CURR_UNIT", 0) == 0
        // Miles are km × 0.6213712, printed to two places with ASCII digits: 5 km shows "3.11"
        // followed by the mile unit string.
        mBind.tvDistance.text = String.format(Locale.ENGLISH, "%.2f", if (metric) km else km * 0.6213712f) +
            getString(if (metric) StringRes.kmdistanceunit else StringRes.imdistanceunit)
    }

    /**
     * Draws the route: its line, start and end markers and one marker per waypoint, and readies
     * the slider over its points. The camera centre is the middle of the route.
     */
    fun drawTrajectory(map: GoogleMap, latLngData: List<Double>?) {
        // clear removes every marker and line, so currentMarker is reset rather than left pointing
        // at a removed marker.
        map.clear()
        currentMarker = null
        pointList.clear()
        val route = ResourceUtils.getLatLngs(latLngData ?: emptyList())
        // Any point already seen is dropped and order is kept, so each slider step moves to a new
        // spot. For example A, B, B, C, A becomes A, B, C.
        for (latLng in route) {
            if (!pointList.contains(latLng)) pointList.add(latLng)
        }
        // An empty route leaves the map blank and the slider untouched. pointList is already empty
        // at this point.
        if (route.isEmpty()) return
        // The line uses the full route, repeats included. Only the slider uses the de-duplicated
        // list.
        map.addPolyline(PolylineOptions().addAll(route).color(Color.parseColor("#00C996")).width(10f))
        map.addMarker(MarkerOptions().position(route.first()).icon(com.bumptech.glide.c.t(DrawableIds.icon_starting)))
        map.addMarker(MarkerOptions().position(route.last()).icon(com.bumptech.glide.c.t(DrawableIds.icon_end)))
        val bean = planningBean
        val labelPoints = ResourceUtils.getLatLngs(bean?.labelPoint ?: emptyList())
        // Waypoint i takes name i as its title. A missing name gives a marker with no title.
        labelPoints.forEachIndexed { index, latLng ->
            map.addMarker(
                MarkerOptions().position(latLng)
                    .title(bean?.labelPointName?.getOrNull(index))
                    .icon(com.bumptech.glide.c.t(DrawableIds.icon_zhongjiandian))
            )
        }
        // The bounds cover the route line only, so waypoints off the line do not widen them.
        val bounds = LatLngBounds.Builder()
        route.forEach { bounds.include(it) }
        centerLatLng = bounds.build().center
        // The slider starts at the first point. pointList cannot be empty here because route was
        // not.
        currentPoint = pointList.first()
        // The max is the last index, so progress maps directly to a pointList index: 3 points give
        // 0 to 2.
        mBind.sbProgress.max = pointList.size - 1
        mBind.playbackLayout.visibility = View.VISIBLE
    }

    /** Export or send menu of the download button. */
    fun showPopupMenu(view: View) {
        // TrajectoryMenuItemClickListener tells the two items apart by the ids transfer_watch and
        // trajectory_derivation.
        val popupMenu = PopupMenu(this, view)
        popupMenu.menu.add(Menu.NONE, ViewIds.transfer_watch, 0, StringRes.rp_send_to_watch)
        popupMenu.menu.add(Menu.NONE, ViewIds.trajectory_derivation, 1, StringRes.profile_export_data)
        popupMenu.setOnMenuItemClickListener(TrajectoryMenuItemClickListener(this))
        popupMenu.show()
    }

    /** Offers an exported file to other apps. */
    fun shareFile(path: String, mimeType: String) {
        // The file must lie under a path the FileProvider for DownloadDirs.authority serves, or
        // getUriForFile throws. The read flag lets the chosen app open the content URI.
        val uri = FileProvider.getUriForFile(this, DownloadDirs.authority, File(path))
        val intent = Intent(Intent.ACTION_SEND)
            .setType(mimeType)
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // A null title makes the chooser use the system default.
        startActivity(Intent.createChooser(intent, null))
    }

    /** Dims the screen behind a popup (1 restores it). */
    fun setWindowAlpha(alpha: Float) {
        // Assigning the attributes back is what makes the window apply the new alpha.
        val lp = window.attributes
        lp.alpha = alpha
        window.attributes = lp
    }

    /**
     * A second name for setWindowAlpha.
     */
    fun setBackgroundAlpha(alpha: Float) = setWindowAlpha(alpha)

    /** Deletes this route from the database and closes the page. */
    private fun deleteRoute() {
        if (planningBean == null) return
        // DeleteAutomaticPlanningQuery, built from this page, decides which stored rows go.
        GpsAutomaticPlanningBean().delete(DeleteAutomaticPlanningQuery(this))
        // The shared holder is cleared so that no other page picks up the deleted route.
        PermissionState.gpsAutomaticPlanningBean = null
        finish()
    }

    /**
     * The waypoint editor sends back the edited route: it replaces the stored one and is drawn
     * again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage) {
        // Events of any other type are ignored.
        if (event.type == "update_type_manual_planning_points") {
            val bean = event.data as GpsAutomaticPlanningBean
            // The stored copy chosen by DeleteMatchingPlanningQuery is removed before the new one
            // is saved, so the route is replaced rather than stored twice.
            GpsAutomaticPlanningBean().delete(DeleteMatchingPlanningQuery(bean, this))
            bean.save()
            planningBean = bean
            showRouteInfo()
            // Without a map yet, only the text is refreshed.
            aMap?.let {
                drawTrajectory(it, bean.latLngDataBean)
                // drawTrajectory has just recomputed centerLatLng, so the camera moves to the
                // middle of the new route.
                it.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(centerLatLng, zoomLevel))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
        // The client exists only when permission was granted in initView.
        if (this::fusedLocationClient.isInitialized) {
            fusedLocationClient.removeLocationUpdates(locationCallback)
        }
    }

    companion object {
        /** Request code of the location settings dialog. */
        const val requestCode = 1
    }
}
