/*
 * Lets the user plan a route by hand on a Google map, using the camera centre as the point to add.
 * addCurrentPoint appends that centre to pointList, polylineFlags and showLineList together, and
 * the redraw methods rebuild the markers, a solid track line and a dashed line from the last point
 * to the centre. Because the three lists are indexed together, every path that grows one grows all
 * three, and reset replaces them all at once. markerPositions gathers the shown track points and
 * sets the slider's range. Most methods read aMap or pointList through !!, so they must run only
 * after initView has created the lists and onMapReady has stored the map.
 */
package com.dradanor.orunningplus.function.trajectory

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.GradientDrawable
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.just.agentweb.R
import com.valbelia.command.CommonUtils
import com.dradanor.orunningplus.AppGlobals
import com.dradanor.orunningplus.R.drawable as DrawableIds
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.R.id as ViewIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.AutomaticExitTimePointBean
import com.dradanor.orunningplus.databinding.ActivityTrajectoryManualPlanningBinding
import com.dradanor.orunningplus.function.connect.ConnectResponseCallback
import app.dispatch.DelegatingCallback
import com.dradanor.orunningplus.function.main.startSport.MultiActionRunnable
import com.dradanor.orunningplus.function.main.startSport.SportLocationCallback
import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificHelper
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.view.LoadingDialog
import com.dradanor.orunningplus.view.them.ThemeTextView
import app.log.AppHelper
import app.seekbar.SeekBarProgressListener
import event.EventMessage
import app.dispatch.DelegatingCallback as TaskListener
import com.dradanor.orunningplus.R.string as StringRes
import timer.DelayedTask
import tools.Helper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Stack
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * The activity is the map's OnMapReadyCallback, but initView asks for the map through
 * MapReadyCallback(this, 4). onMapReady then registers ConnectResponseCallback(this, 4) for camera
 * moves, not this activity.
 */
class TrajectoryManualPlanningActivity : BaseActivity<ActivityTrajectoryManualPlanningBinding>(), GoogleMap.OnCameraMoveListener, OnMapReadyCallback {
    var leftIcon: ImageView? = null
    var rightIcon: ImageView? = null
    /**
     * Starts as the km unit string; initView replaces it according to CURR_UNIT before any
     * distance text is built.
     */
    var distanceUnit: String = AppGlobals.getContext().resources.getString(StringRes.kmdistanceunit)
    val DEFAULT_ZOOM = 15f
    /**
     * Initial position taken from the stored user info; currentLatLng reads and writes this same
     * field.
     */
    var userLatLng: LatLng = CommonUtils.getUserInfo().let { LatLng(it.latitude, it.longitude) }
    /**
     * High-accuracy request with a 5000 ms interval, used only to build the location-settings
     * check in initView.
     */
    val locationRequest: LocationRequest = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 5000L).build()

    lateinit var fusedLocationClient: FusedLocationProviderClient
    lateinit var locationCallback: SportLocationCallback
    var lastLocation: Location? = null
    var initialized: Boolean = true

    /**
     * Filled by drawTrackPolyline, redrawShowLines and refreshMap, and emptied at the start of
     * redrawPolylines and refreshMap. The polylines themselves are not removed when the list is
     * emptied.
     */
    val polylineOverlays = ArrayList<Polyline?>() // 保存轨迹线
    val addPointPositions =
        ArrayList<LatLng>() // 标记新增点的位置
    val pointNames = io.realm.p0_2<Any?>() // 保存新增点的名字
    val pointDistances =
        io.realm.p0_2<Any?>()
    val pointPaths = io.realm.p0_2<Any?>() // 新增点的path
    val pointOpenFlags =
        io.realm.p0_2<Any?>() // 新增点是否开启
    val pointClosingTimes =
        io.realm.p0_2<Any?>() // 新增点的闭合/关闭时间
    /**
     * Set here to 0 and not changed anywhere in this class.
     */
    var startTime: Long = 0
    /**
     * Pushed only when a later point is added, never for the first point; reset leaves it
     * untouched.
     */
    val undoStack = Stack<LatLng>()
    /**
     * The planned points in the order they were added. polylineFlags and showLineList must have
     * the same length, because the redraw methods index them with pointList's indices.
     */
    var pointList: ArrayList<LatLng>? = null
    /**
     * Appended alongside pointList in addCurrentPoint, but not read by any method of this class.
     */
    var trackPoints: ArrayList<LatLng>? = null

    var trackPolyline: Polyline? = null
    var currentMarker: Marker? = null

    var markers: ArrayList<Marker>? = null

    var pendingLatLng: LatLng? = null
    var historyPolyline: Polyline? = null
    var lastLatLng: LatLng? = null
    /**
     * Per-point flag, false when a point is added. refreshMap draws a one-point polyline for each
     * true entry; redrawPolylines only logs it.
     */
    var polylineFlags = ArrayList<Boolean>()
    @JvmField
    var markerPositions: ArrayList<LatLng>? = null

    /**
     * Per-point flag, true when a point is added, that decides whether the point joins the solid
     * track line in drawTrackPolyline and redrawShowLines.
     */
    var showLineList = ArrayList<Boolean>()
    /**
     * Holds the dashed preview line in updateDashedLine. redrawShowLines also stores its
     * single-point polylines here, so after that call the field is non-null and updateDashedLine
     * takes its replace branch.
     */
    var dashedPolyline: Polyline? = null

    /**
     * Only read by redrawPolylines, which merges the points of these polylines into
     * historyPolyline; reset replaces both lists.
     */
    var currentPolylines: ArrayList<Polyline?> = ArrayList()
    var previousPolylines: ArrayList<Polyline?> = ArrayList()

    var placeholderText = ""
    val mHelper = Helper(1)
    var delayedTask: DelayedTask? = null

    override fun getLayoutId(): Int {
        return LayoutIds.activity_trajectory_manual_planning
    }

    @JvmField
    var aMap: GoogleMap? = null
    @JvmField
    var lastMarker: Marker? = null
    var endMarker: Marker? = null

    // Names the map callbacks use for the fields above.
    val googleMap: GoogleMap?
        get() = aMap
    var marker: Marker?
        get() = lastMarker
        set(value) { lastMarker = value }
    val points: ArrayList<LatLng>?
        get() = markerPositions
    var currentLatLng: LatLng
        get() = userLatLng
        set(value) { userLatLng = value }
    val zoomLevel: Float
        get() = DEFAULT_ZOOM

    /** Where the slider's marker stands. */
    var currentPoint: LatLng? = null
    /**
     * Created on first access only.
     */
    val loadingDialog: LoadingDialog by lazy { LoadingDialog(this) }

    var mode = 1
    val extraMarkers = ArrayList<Marker?>()
    /**
     * Full-width popup whose height wraps its content.
     */
    val popupWindow = PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun initView() {
        // Paired with unregisterEventBus in onDestroy; without it, onGetEvent would not receive
        // point-save events.
        registerEventBus(this)

        val fragment = SupportMapFragment()

        supportFragmentManager
            .beginTransaction()
            .add(ViewIds.fl_map_trajectory, fragment)
            .commit()
        // The map arrives later through the callback, so aMap stays null and getCameraTarget must
        // not be called until then.
        fragment.getMapAsync(MapReadyCallback(this, 4))

        // The title bar, distance and button colours are overridden only when a global text colour
        // exists, and then only when the theme is not "white" or the user is not logged in.
        if (themeColor?.globalTextColor != null) {
            val isLogin = AppHelper.getAppConfig().isLogin()
            if (themeColor?.themeName != "white" || !isLogin) {
                mBind.titleBar.layoutTitle.setBackgroundColor(
                    ColorUtils.colorOf(
                        themeColor?.navBackColor
                    )
                )
                // 导航栏文字
                mBind.titleBar.tvTitle.setTextColor(
                    ColorUtils.colorOf(
                        themeColor?.navTextColor
                    )
                )
                //里程
                mBind.tvDistance.setTextColor(
                    ColorUtils.colorOf(
                        themeColor?.globalTextColor
                    )
                )

                mBind.tvUndo.setTextColor(
                    ColorUtils.colorOf(
                        themeColor?.globalTextColor
                    )
                )
                mBind.tvReset.setTextColor(
                    ColorUtils.colorOf(
                        themeColor?.globalTextColor
                    )
                )
                mBind.tvClose.setTextColor(
                    ColorUtils.colorOf(
                        themeColor?.globalTextColor
                    )
                )
                mBind.tvSave.setTextColor(
                    ColorUtils.colorOf(
                        themeColor?.globalTextColor
                    )
                )

                mBind.tvKmDistance.setTextColor(
                    ColorUtils.colorOf(
                        themeColor?.globalTextColor
                    )
                )
                mBind.tvAltitude.setTextColor(
                    ColorUtils.colorOf(
                        themeColor?.globalTextColor
                    )
                )

                mBind.tvPace.setTextColor(
                    ColorUtils.colorOf(
                        themeColor?.globalTextColor
                    )
                )
                mBind.tvStartDistance.setTextColor(
                    ColorUtils.colorOf(
                        themeColor?.globalTextColor
                    )
                )
                mBind.viewDividerTop.setBackgroundColor(
                    ColorUtils.colorOf(
                        themeColor?.navBackColor
                    )
                )
                mBind.viewDividerBottom.setBackgroundColor(
                    ColorUtils.colorOf(
                        themeColor?.navBackColor
                    )
                )
            }
        }
        // 返回按钮图标颜色
        val navImageColor: String? = themeColor?.navImageColor
        // An empty string skips the tint; a null colour, or a non-white theme without a colour,
        // falls back to white.
        if (navImageColor != "" && themeColor?.themeName != "white") {
            mBind.titleBar.ivBack.setColorFilter(
                if (navImageColor.isNullOrEmpty()) ContextCompat.getColor(this, R.color.white) else navImageColor.toColorInt(),
            )
        }

        // Exactly two entries give a left-to-right gradient. Any other count uses entry 0 as a
        // flat colour, and white when that entry is null or empty or the list is null.
        if (backGroundColorLists?.size == 2) {
            val startColor = backGroundColorLists?.get(0) as String?
            val endColor = backGroundColorLists?.get(1) as String?
            val drawable = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(
                    if (startColor.isNullOrEmpty()) ContextCompat.getColor(this, R.color.white) else startColor.toColorInt(),
                    if (endColor.isNullOrEmpty()) ContextCompat.getColor(this, R.color.white) else endColor.toColorInt(),
                )
            )
            mBind.layoutRoot.background = drawable
        } else {
            val backgroundColor = backGroundColorLists?.get(0) as String?
            mBind.layoutRoot.setBackgroundColor(
                if (backgroundColor.isNullOrEmpty()) ContextCompat.getColor(this, R.color.white) else backgroundColor.toColorInt()
            )
        }

        // 0 selects the km unit string and any other value selects imdistanceunit; the same key
        // later decides whether distances are scaled.
        val CURR_UNIT = PreferenceStore.getInt("CURR_UNIT", 0)
        distanceUnit = if (CURR_UNIT == 0) {
            AppGlobals.getContext().resources.getString(StringRes.kmdistanceunit)
        } else {
            AppGlobals.getContext().resources.getString(StringRes.imdistanceunit)
        }
        // 检查定位设置
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // The settings check runs only when fine or coarse permission is already granted; its
            // success and failure go to the two listeners.
            val locationRequests = ArrayList<LocationRequest>()
            locationRequests.add(locationRequest)
            val task = LocationServices.getSettingsClient(this)
                .checkLocationSettings(LocationSettingsRequest.Builder().addAllLocationRequests(locationRequests).build())
            task.addOnSuccessListener(LocationSettingsSuccessCallback(this)::invoke)
            task.addOnFailureListener(TaskListener(this, 8))
        }

        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager

        if (ContextCompat.checkSelfPermission(
                AppGlobals.getContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // The client is created only when fine permission is granted, and the inner check then
            // always passes, so locationCallback exists whenever fusedLocationClient does.
            // onDestroy relies on this when it checks isInitialized.
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // The last known location is delivered to TaskListener(this, 10). onMapReady reads
                // lastLocation, which stays null until something assigns it.
                fusedLocationClient.lastLocation.addOnCompleteListener(TaskListener(this, 10) as com.google.android.gms.tasks.OnCompleteListener<Location>)
                locationCallback = SportLocationCallback(this, 4)
            }
        }

        // Fresh empty lists; the add and redraw methods dereference them with !!, so they must
        // exist before any click or camera callback runs.
        pointList = ArrayList()
        trackPoints = ArrayList()
        val pointNameList = ArrayList<String>()
        markers = ArrayList()
        markerPositions = ArrayList()

        val mIsNight = PreferenceStore.getBoolean("IS_NIGHT", false)
        // In night mode all flags are cleared; otherwise the light-status-bar flag gives dark
        // status-bar icons.
        if (mIsNight) {
            window.getDecorView().setSystemUiVisibility(0)
        } else {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        }
        mBind.titleBar.tvTitle.text =
            AppGlobals.getContext().resources.getString(StringRes.rp_manual_plan)

        // Each control gets the same listener class with a different number, and that class
        // chooses the action by the number.
        mBind.titleBar.ivBack.setOnClickListener(ManualPlanningClickListener(this, 0))

        mBind.layoutView.setOnClickListener(ManualPlanningClickListener(this, 4))
        mBind.layoutViewPanel.setOnClickListener(ManualPlanningClickListener(this, 5))
        mBind.layoutAdd.setOnClickListener(ManualPlanningClickListener(this, 6))
        mBind.layoutResetPanel.setOnClickListener(ManualPlanningClickListener(this, 7))
        mBind.tvUndo.setOnClickListener(ManualPlanningClickListener(this, 8))
        mBind.tvReset.setOnClickListener(ManualPlanningClickListener(this, 9))
        mBind.tvClose.setOnClickListener(ManualPlanningClickListener(this, 10))
        mBind.tvSave.setOnClickListener(ManualPlanningClickListener(this, 11))
        mBind.layoutDelete.setOnClickListener(ManualPlanningClickListener(this, 12))

        mBind.layoutDeletePanel.setOnClickListener(ManualPlanningClickListener(this, 1))
        mBind.layoutAddPanel.setOnClickListener(ManualPlanningClickListener(this, 2))

        mBind.layoutAddActions.setOnClickListener(ManualPlanningClickListener(this, 3))

        // The slider's range is set from markerPositions by the redraw methods.
        mBind.sbProgress.setOnSeekBarChangeListener(SeekBarProgressListener(this, 3))
    }

    override fun onClick(v: View) {
    }

    override fun onMapReady(aMap: GoogleMap) {
        // Stored first, because every later map call goes through this field and getCameraTarget
        // dereferences it with !!.
        this.aMap = aMap
        // Two views are found by fixed numeric ids inside the map fragment's view tree and the
        // second is hidden; either !! throws when its lookup returns null.
        val mapLocation =
            (mBind.flMapTrajectory.findViewById<View>(Integer.parseInt("1"))!!.parent as View).findViewById<View>(
                Integer.parseInt("2")
            )
        mapLocation!!.visibility = View.GONE

        // If no last location has been stored yet, the camera is not moved, but the camera-move
        // listener is still registered below.
        val baseInfo = lastLocation
        if (baseInfo != null) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Returns before the camera-move listener is registered when neither location
                // permission is held.
                return
            }

            // A fixed longitude/latitude box test. When the last location falls inside it, the
            // my-location layer is turned off; otherwise it is turned on.
            val isCn =
                (baseInfo.longitude >= 72.004 && baseInfo.longitude <= 137.8347 && baseInfo.latitude >= 0.8293 && baseInfo.latitude <= 55.8271)
            this.aMap?.setMyLocationEnabled(!isCn)
            // The camera animates to the last location at zoom 15.
            this.aMap?.animateCamera(
                CameraUpdateFactory.newLatLngZoom(LatLng(baseInfo.latitude, baseInfo.longitude), DEFAULT_ZOOM)
            )
        }
        this.aMap?.setOnCameraMoveListener(
            ConnectResponseCallback(
                this,
                4
            )
        )
    }

    override fun onCameraMove() {
    }

    /**
     * Clears pointList, trackPoints, markerPositions, markers and the line flags, but leaves
     * undoStack as it is. refreshMap(true) only clears the track line and markers; then a
     * start marker is placed at the camera target.
     */
    fun reset() {
        pointList = ArrayList()
        trackPoints = ArrayList()
        markerPositions = ArrayList()
        markers = ArrayList()
        polylineFlags = ArrayList()
        showLineList = ArrayList()
        currentPolylines = ArrayList()
        previousPolylines = ArrayList()
        lastLatLng = null
        // clear removes every overlay on the map, including markers and polylines the fields still
        // refer to, such as dashedPolyline.
        aMap?.clear()
        // With the lists now empty, this only sets the distance text to a zero distance.
        redrawShowLines()
        refreshMap(true)
        var marker1: Marker? = null
        val aMap = aMap
        if (aMap != null) {
            marker1 = aMap.addMarker(
                MarkerOptions().apply {
                    // The new start marker is placed at the current camera centre and can be
                    // dragged.
                    position(getCameraTarget())
                    draggable(true)
                    icon(com.bumptech.glide.c.t(DrawableIds.icon_starting))
                }
            )
        }
        currentMarker = marker1
    }

    /**
     * 清除绘制的所有mark
     */
    fun clearMarkers() {
        // Removes every marker from the map before emptying the list; the !! throws if called
        // before initView.
        for (marker in markers!!) {
            marker.remove()
        }
        markers!!.clear()
    }

    fun getCameraTarget(): LatLng {
        // The current camera centre; this throws if the map is not ready yet.
        return aMap!!.cameraPosition.target
    }

    // Add points and redraw polylines
    fun addCurrentPoint() {
        val latLng = getCameraTarget()
        AppHelper.logDebug("输出historyLatlng" + lastLatLng + "  latLng" + latLng)
        // A later point is added only when both its latitude and longitude differ from the
        // previous centre. If only one coordinate changed, nothing is added, but lastLatLng is
        // still updated below.
        if (lastLatLng != null && lastLatLng!!.longitude != getCameraTarget().longitude && lastLatLng!!.latitude != getCameraTarget().latitude) {
            pointList!!.add(latLng)
            trackPoints!!.add(latLng)
            // Only points after the first are pushed for undo.
            undoStack.push(latLng)
            polylineFlags.add(false)
            showLineList.add(true)
            // The !! throws if the map is not ready and addMarker returns null.
            markers!!.add(aMap?.addMarker(TodaySpecificHelper.createMarkerOptions(latLng).apply {
                icon(com.bumptech.glide.c.t(DrawableIds.icon_starting))
            })!!)
            redrawShowLines()
        } else if (lastLatLng == null) {
            pointList!!.add(latLng)
            trackPoints!!.add(latLng)
            polylineFlags.add(false)
            showLineList.add(true)

            markers!!.add(aMap?.addMarker(TodaySpecificHelper.createMarkerOptions(latLng).apply {
                icon(com.bumptech.glide.c.t(DrawableIds.icon_starting))
            })!!)
            redrawShowLines()
            Handler(Looper.getMainLooper()).postDelayed(
                MultiActionRunnable(
                    10,
                    latLng, this
                ), 1500
            )
        }
        // Updated in every case, so the next call compares against this centre even when no point
        // was added.
        lastLatLng = latLng
    }

    // 计算航段距离
    fun calculateRouteDistance(): Double {
        var distanceTotal = 0.0
        // Sums consecutive pairs with the haversine formula, so the result is in metres, the unit
        // of the radius below.
        if (pointList!!.size >= 2) {
            // Pairs (0,1) through (size-2, size-1) are summed. With fewer than two points the
            // result is 0.
            for (i in 1 until pointList!!.size) {
                val point1 = pointList!![i - 1]
                val point2 = pointList!![i]
                val lat1 = point1.latitude
                val lon1 = point1.longitude
                val lat2 = point2.latitude
                val lon2 = point2.longitude

                val radius = 6371000.0 // 地球半径（米）

                val dLat = Math.toRadians(lat2 - lat1)
                val dLon = Math.toRadians(lon2 - lon1)
                // Haversine formula, with latitude and longitude in degrees. Example: a
                // latitude step of 0.001 degrees gives 6371000 × 0.00001745 ≈ 111 m.
                val a = sin(dLat / 2) * sin(dLat / 2) + cos(
                    Math.toRadians(lat1)
                ) * cos(Math.toRadians(lat2)) * sin(
                    dLon / 2
                ) * sin(dLon / 2)
                // c is the central angle in radians; multiplying by the radius gives the arc
                // length. For example, c = 0.0001 gives 637.1 m.
                val c = 2 * atan2(sqrt(a), sqrt(1 - a))
                val distance = radius * c
                distanceTotal += distance
            }
        }

        return distanceTotal
    }

    override fun onDestroy() {
        super.onDestroy()
        // The client exists only when fine permission was granted in initView; the check stops an
        // uninitialized lateinit access.
        if (this::fusedLocationClient.isInitialized) {
            fusedLocationClient.removeLocationUpdates(locationCallback)
        }
        unregisterEventBus(this)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Only the base state is saved; none of the planned point lists are put into outState.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onPointerCaptureChanged(hasCapture: Boolean) {
        super.onPointerCaptureChanged(hasCapture)
    }

    override fun initData() {
    }

    override fun initInfo() {

    }

    // 计算总距离
    fun sumSegmentDistances(): Double {
        var totalDistance = 0.0
        // For an empty list the range is 0 until -1, so no iteration runs and the result is 0. For
        // n points, n - 1 segments are summed.
        for (i in 0 until pointList!!.size - 1) {
            val point1 = pointList!!.get(i)
            val point2 = pointList!!.get(i + 1)
            val distance = ResourceUtils.distanceBetween(point1, point2)
            totalDistance += distance
        }
        return totalDistance
    }

    /**
     * 更新polyline路线展示
     */
    fun redrawPolylines() {
        // Markers are rebuilt for every point except the last, because the loop stops at size - 1.
        clearMarkers()

        polylineOverlays.clear()
        // polylineFlags is read for each index only to be logged, so it must be at least as long
        // as pointList minus one.
        for (i in 0 until pointList!!.size - 1) {
            val position = pointList!!.get(i)
            val showPolyline = polylineFlags.get(i)
            markers!!.add(
                aMap!!.addMarker(
                    MarkerOptions().apply {
                        position(position)
                        icon(com.bumptech.glide.c.t(DrawableIds.icon_starting))
                    }
                )!!
            )
            AppHelper.logDebugTagged("showPolylineshowPolyline=:$showPolyline", "TAG")
        }
        AppHelper.logDebugTagged("updatePointProjectshowPolyline=:" + pointList!!.size, "TAG")
        val polylinePoints = ArrayList<LatLng>()
        androidx.health.connect.client.records.b.t(
            "输出currentPolylineList￥",
            previousPolylines.size,
        )
        androidx.health.connect.client.records.b.t(
            "输出currentPolylineList￥",
            currentPolylines.size,
        )
        // Each polyline's points are read back from the map. A null entry adds nothing, and a
        // RemoteException is rethrown unchecked as RuntimeRemoteException.
        for (i in currentPolylines) {
            // 读取实线上的所有点
            var tape: List<LatLng>? = null
            if (i != null) {
                try {
                    tape = i.points
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
            }
            polylinePoints.addAll(tape ?: emptyList())
        }
        AppHelper.logDebugTagged(
            "updatePointProjectshowPolyline=:" + polylinePoints.size,
            "TAG"
        )

        val polylineOptions = PolylineOptions()
        // 添加多个点
        polylineOptions.addAll(polylinePoints)
        polylineOptions.color("#00C996".toColorInt()) // 绘制轨迹线
        polylineOptions.width(10f)
        // One solid line through all merged points, 10 px wide, is kept in historyPolyline; any
        // earlier historyPolyline is not removed here.
        historyPolyline = aMap!!.addPolyline(polylineOptions)

        // Merged points join markerPositions only when they are not already present.
        for (i in polylinePoints) {
            markerPositions?.let {
                if (!it.contains(i)) {
                    it.add(i)
                }
            }
        }

        mBind.sbProgress.setMax(markerPositions!!.size - 1)

        // Refreshes the centre marker and the dashed line before the distance text is updated.
        updateDashedLine()
        // Sum divided by 1000; when CURR_UNIT is not 0 it is scaled by 0.6213712, the
        // kilometre-to-mile factor. For example, 2500 gives 2.50, or 1.55 in the other unit.
        val distance = sumSegmentDistances().toFloat() / 1000
        mBind.tvDistance.setText(
            CommonUtils.formatNumber(
                if (PreferenceStore.getInt("CURR_UNIT", 0) == 0) {
                    AppHelper.formatDecimal(distance, "0.00")
                } else {
                    AppHelper.formatDecimal(distance * 0.6213712f, "0.00")
                }
            ) + distanceUnit
        )
    }

    // 按 showLineList 重新绘制实线轨迹
    fun drawTrackPolyline() {
        // The old track line is removed first; markers are then appended without clearing, so each
        // call adds a new set on top of any existing ones.
        trackPolyline?.remove()
        if (pointList!!.size >= 1) {
            val polylinePoints = ArrayList<LatLng>()
            var startAdded = false
            for (i in 0 until pointList!!.size) {
                val point = pointList!![i] // 获取当前点的位置信息
                val showLine = showLineList[i] // 获取当前点是否绘制成折线
                markers!!.add(aMap?.addMarker(TodaySpecificHelper.createMarkerOptions(point).apply {
                    icon(com.bumptech.glide.c.t(DrawableIds.icon_starting))
                })!!)
                // 实线开始前的一个点作为起点
                if (showLineList.size > i + 1 && !showLineList[i] && showLineList[i + 1]) {
                    if (!startAdded && !showLineList[i]) {
                        polylinePoints.add(point)
                        startAdded = true
                    }
                }
                if (showLine) {
                    polylinePoints.add(point)
                }
            }
            val polylineOptions = PolylineOptions()
            polylineOptions.addAll(polylinePoints)
            polylineOptions.width(10f)
            polylineOptions.color("#00C996".toColorInt())
            trackPolyline = aMap?.addPolyline(polylineOptions)
            polylineOverlays.add(trackPolyline)
            // Points are appended with no duplicate check, so repeated calls grow markerPositions
            // and the slider range.
            markerPositions!!.addAll(polylinePoints)
            mBind.sbProgress.setMax(markerPositions!!.size - 1)
        } else {
            // With no points the whole plan is reset, which places a fresh start marker at the
            // camera centre.
            reset()
        }

        val distance = sumSegmentDistances().toFloat() / 1000
        mBind.tvDistance.text = CommonUtils.formatNumber(
            if (PreferenceStore.getInt("CURR_UNIT", 0) == 0) {
                AppHelper.formatDecimal(distance, "0.00")
            } else {
                AppHelper.formatDecimal(distance * 0.6213712f, "0.00")
            }
        ) + distanceUnit
    }

    /**
     * true only removes the track line and markers and empties polylineOverlays; false also
     * rebuilds the markers and the flag-driven overlays and updates the distance text.
     */
    fun refreshMap(delPolyline: Boolean) {
        trackPolyline?.remove()
        clearMarkers()
        polylineOverlays.clear()

        if (delPolyline) return
        for (i in pointList!!.indices) {
            val point = pointList!![i] // 获取当前点的位置信息
            // polylineFlags and showLineList are indexed by pointList's indices, so a shorter list
            // throws here.
            val showLine = polylineFlags[i] // 获取当前点是否绘制成折线
            val showLinenum = showLineList[i]

            val marker2 = aMap?.addMarker(
                TodaySpecificHelper.createMarkerOptions(point).apply {
                    icon(com.bumptech.glide.c.t(DrawableIds.icon_starting))
                }
            )
            markers!!.add(marker2!!)

            AppHelper.logDebugTagged("showPolylineshowPolyline=:$showLine", "TAG")
            // A true flag adds a polyline built from this point alone.
            if (showLine) {
                val polylineOptions = PolylineOptions()
                polylineOptions.add(point)
                val polyline1 = aMap?.addPolyline(polylineOptions)
                polylineOverlays.add(polyline1)
            }
            // For points after the first, the segment endpoints are only logged; no segment is
            // drawn here.
            if (pointList!!.size >= 2 && i != 0) {
                val point1 = pointList!![i - 1]
                val point2 = pointList!![i]
                if (showLine) {
                    androidx.health.connect.client.records.b.t("updatePointProjectshowPolyline:", pointList!!.size)
                    if (pointList!!.size >= 2) {
                        AppHelper.logDebugTagged("updatePointProjectshowPolyline==:$point1---$point2", "TAG")
                    }
                }
            }
        }

        val distance = sumSegmentDistances().toFloat() / 1000
        mBind.tvDistance.text = CommonUtils.formatNumber(
            if (PreferenceStore.getInt("CURR_UNIT", 0) == 0) {
                AppHelper.formatDecimal(distance, "0.00")
            } else {
                AppHelper.formatDecimal(distance * 0.6213712f, "0.00")
            }
        ) + distanceUnit
    }

    fun redrawShowLines() {
        trackPolyline?.remove()
        val lastlatLng = lastLatLng
        val latLng = pointList
        AppHelper.logDebug("输出historyLatlng" + lastlatLng + "  latLng" + latLng + " showLineList" + showLineList)
        // Markers and line pieces are rebuilt only from two points upward; with one point the
        // existing markers stay as they are.
        if (pointList!!.size >= 2) {
            clearMarkers()
            val polylineOptionsPoints = ArrayList<LatLng>()
            for (i in 0 until pointList!!.size) {
                val point = pointList!![i] // 获取当前点的位置信息
                val showLine = showLineList[i] // 获取当前点是否绘制成折线

                val marker2 = aMap?.addMarker(
                    TodaySpecificHelper.createMarkerOptions(point).apply {
                        icon(com.bumptech.glide.c.t(DrawableIds.icon_starting))
                    }
                )
                markers!!.add(marker2!!)

                if (showLine) {
                    polylineOptionsPoints.add(point)
                }
            }
            // Each shown point becomes its own single-point polyline. The last one is left in
            // dashedPolyline, which changes the path updateDashedLine takes.
            for (i in polylineOptionsPoints.indices) {
                val polylineOptions = PolylineOptions()
                polylineOptions.add(polylineOptionsPoints[i])
                polylineOptions.width(10f)
                polylineOptions.color("#00C996".toColorInt()) // 绘制轨迹线
                dashedPolyline = aMap?.addPolyline(polylineOptions)
                polylineOverlays.add(dashedPolyline)
            }

            AppHelper.logDebug("输出showLinepointList2pointList2=$ " + pointList)
            AppHelper.logDebug("输出showLinepointList2pointList2$= " + polylineOptionsPoints)
            AppHelper.logDebug("输出showLinepointList2pointList2markerPositions$= " + markerPositions)

            val markerLists = ArrayList<LatLng>()

            for (i in polylineOptionsPoints.indices) {
                markerLists.add(polylineOptionsPoints[i])
            }

            // The slider max is refreshed before the loop below may add to markerPositions, so new
            // positions from that loop show up in the range only on a later call.
            mBind.sbProgress.setMax(markerPositions!!.size - 1)
        }

        // Adds each shown point to markerPositions once, in pointList order.
        for (i in showLineList.indices) {
            val showLine = showLineList[i] // 获取当前点是否绘制成折线
            if (showLine) {
                if (markerPositions != null) {
                    // The index is checked before pointList is read.
                    if (pointList!!.size > i) {
                        if (!markerPositions!!.contains(pointList!![i])) {
                            markerPositions!!.add(pointList!![i])
                        }
                    }
                } else {
                    markerPositions!!.add(pointList!![i])
                }
            }
        }
        AppHelper.logDebug(
            "输出markerPositions==pointList" + pointList?.size + " showLineList" + showLineList.size + " \n" +
                    "markerPositions" + markerPositions
        )

        // The same km/other-unit conversion as the other redraw methods, so all of them show a
        // matching distance text.
        val distance = sumSegmentDistances().toFloat() / 1000
        mBind.tvDistance.text = CommonUtils.formatNumber(
            if (PreferenceStore.getInt("CURR_UNIT", 0) == 0) {
                AppHelper.formatDecimal(distance, "0.00")
            } else {
                AppHelper.formatDecimal(distance * 0.6213712f, "0.00")
            }
        ) + distanceUnit
    }

    /** The camera-move callback's name for [updateDashedLine]. */
    fun refreshRoute() = updateDashedLine()

    // 更新当前点标记，并用虚线连接最后一个点和地图中心
    fun updateDashedLine() {
        val latLng = getCameraTarget()
        // The centre marker is created once and afterwards only moved to the new camera target.
        val marker = currentMarker
        if (marker == null) {
            currentMarker = aMap?.addMarker(
                TodaySpecificHelper.createMarkerOptions(latLng).apply {
                    draggable(false)
                    icon(com.bumptech.glide.c.t(DrawableIds.icon_starting))
                }
            )
        } else {
            marker.setPosition(latLng)
        }
        // The first call draws a dashed polyline with just the centre point; later calls replace
        // it with a segment from the last planned point to the centre.
        if (dashedPolyline == null) {
            val polylineOptions = PolylineOptions()
            polylineOptions.add(latLng)
            polylineOptions.pattern(listOf(Dash(20f), Gap(20f)))
            polylineOptions.color("#00C996".toColorInt())
            dashedPolyline = aMap?.addPolyline(polylineOptions)
        } else if (pointList != null) {
            // For example, with 3 points the dash runs from pointList[2] to the camera centre.
            // With exactly 1 point it runs from pointList[0].
            if (pointList!!.size > 1) {
                val polylineOptions = PolylineOptions()
                polylineOptions.add(pointList!![pointList!!.size - 1], getCameraTarget())
                polylineOptions.pattern(listOf(Dash(20f), Gap(20f)))
                polylineOptions.color("#00C996".toColorInt())
                dashedPolyline?.remove()
                dashedPolyline = aMap?.addPolyline(polylineOptions)
            } else if (pointList!!.isNotEmpty()) {
                val polylineOptions = PolylineOptions()
                polylineOptions.add(pointList!![0], getCameraTarget())
                polylineOptions.pattern(listOf(Dash(20f), Gap(20f)))
                polylineOptions.color("#00C996".toColorInt())
                dashedPolyline?.remove()
                dashedPolyline = aMap?.addPolyline(polylineOptions)
            } else {
                // With an empty pointList and an existing dashedPolyline, the plan is reset. reset
                // does not set dashedPolyline back to null, so later calls with no points reset
                // again.
                reset()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(eventMessage: EventMessage) {
        // Only this event type is handled; all other messages are ignored.
        if (eventMessage.type == "end_type_gps_point_add_points_save") {
            val data = eventMessage.data as AutomaticExitTimePointBean
            val addPointsName = data.name

            AppHelper.logDebug("输出addPointsNameaddPointsName￥" + addPointsName + "  " + pendingLatLng)
            // pendingLatLng must be set before the event arrives; the !! throws otherwise. All six
            // lists grow together here, which keeps their indices aligned.
            addPointPositions.add(pendingLatLng!!)
            pointNames.add(addPointsName)
            pointPaths.add(data.path)
            // The open state is stored as 1 for open and 0 for closed.
            pointOpenFlags.add(if (data.isOpen) 1 else 0)
            pointClosingTimes.add(data.closingTime)

            val mapUtils = com.google.android.gms.internal.measurement.m0_2.a
            // distanceAlongRoute is scaled by 1000 and truncated toward zero. For example, 1.2345
            // becomes 1234.
            val length: Int =
                (ResourceUtils.distanceAlongRoute(markerPositions!!, pendingLatLng!!) * 1000).toInt()
            pointDistances.add(length)
            // 添加新增点的标记
            val view = LayoutInflater.from(this).inflate(
                LayoutIds.layout_map_cicle_add_point_view, null
            )
            // The inflated view, labelled with the point's name, is turned into the marker icon;
            // the marker is not kept in extraMarkers or markers, so clearMarkers does not remove
            // it.
            view.findViewById<ThemeTextView>(ViewIds.tv_index_add_point)!!.text =
                addPointsName.toString()
            val pointIcon: BitmapDescriptor = mapUtils.bitmapFromView(this, view)
            val options = MarkerOptions()
            options.position(pendingLatLng!!)
            options.draggable(false)
            options.icon(pointIcon)
            aMap?.addMarker(options)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
