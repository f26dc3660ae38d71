/*
 * Runs the route search screen. initView builds the map and wires the controls, and asks for the
 * last known position only when fine location is granted. Tapping either place opens the place
 * search, whose answer comes back through EventBus into onGetEvent. Once both ends are known,
 * planRoute asks RouteGeocodeService for the route and shows the loading dialog meanwhile; the
 * mode tabs replan with the same ends. saveRoute flattens trajectoryPoints into a
 * GpsAutomaticPlanningBean left in PermissionState for the save page. The activity joins EventBus
 * in initView and leaves it, with its coroutine scope cancelled, in onDestroy.
 */
package com.dradanor.orunningplus.function.trajectory

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.text.TextUtils
import android.view.View
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import app.dispatch.DelegatingCallback
import app.seekbar.SeekBarProgressListener
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.R.drawable as DrawableIds
import com.dradanor.orunningplus.R.id as ViewIds
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.R.string as StringRes
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningStartEndSearchBean
import com.dradanor.orunningplus.databinding.ActivityAutomaticPlanningSearchFirstBinding
import com.dradanor.orunningplus.function.connect.ClickHandler
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.view.LoadingDialog
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.valbelia.command.CommonUtils
import event.EventMessage
import io.realm.RealmList
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import state.PermissionState
import java.util.Date

/**
 * Route search: a start (the user's position unless another place is picked) and an end picked on
 * the place search page, a walking or driving route between them drawn on the map with its
 * length, a slider that walks a marker along it, and saving it as a planned route.
 */
class AutomaticPlanningSearchFirstActivity : BaseActivity<ActivityAutomaticPlanningSearchFirstBinding>(),
    CoroutineScope by MainScope() {

    @JvmField
    var aMap: GoogleMap? = null
    var mapController: GoogleMap?
        get() = aMap
        set(value) { aMap = value }

    /** The user's position from the profile, where the map opens. */
    val defaultLatLng: LatLng = CommonUtils.getUserInfo().let { LatLng(it.latitude, it.longitude) }
    /**
     * Starts at the profile position; initInfo copies it into startLatLng, and searchPlace falls
     * back to it when no start is set.
     */
    var currentLatLng: LatLng = defaultLatLng
    var lastLatLng: LatLng? = null
    var lastLocation: Location? = null
    var lastUpdateTime: Long = 0

    /** Marker of the user's position, which the slider then walks along the route. */
    @JvmField
    var currentMarker: Marker? = null
    /**
     * Alias of currentMarker, so both names always refer to one marker.
     */
    var marker: Marker?
        get() = currentMarker
        set(value) { currentMarker = value }
    var currentPoint: LatLng? = null
    var startMarker: Marker? = null
    var endMarker: Marker? = null

    /** The route's points without repeats (the slider's steps) and with them (its length). */
    @JvmField
    var pointList: ArrayList<LatLng> = ArrayList()
    /**
     * Alias of pointList, so callers share the same list.
     */
    val points: ArrayList<LatLng>
        get() = pointList
    var trajectoryPoints: ArrayList<LatLng>? = null
    var extraPointList: ArrayList<LatLng>? = null
    var animationList: ArrayList<LatLng>? = null
    var overlayList: ArrayList<Polyline>? = null

    var startLatLng: LatLng? = null
    var endLatLng: LatLng? = null
    var startName: String = ""

    /** Name of the route's end. */
    var macName: String? = ""
    /**
     * Decides which of the two place texts shows the start: when true, onGetEvent puts the end
     * name on top and the start name below.
     */
    var isSwapped = false

    /** 0 walking, 1 driving. */
    var planMode = 0

    /** Name and detail of the search history or favourite entry being removed. */
    var searchName: String? = null
    var searchDetailName: String? = null

    /**
     * Created on first use, so screens that never plan a route never build the dialog;
     * progressDialog returns this same instance.
     */
    val loadingDialog: LoadingDialog by lazy { LoadingDialog(this) }
    val progressDialog: LoadingDialog
        get() = loadingDialog

    override fun getLayoutId(): Int = LayoutIds.activity_automatic_planning_search_first

    /**
     * The start begins as the profile position labelled as the user's own location, until the
     * place search sends another one.
     */
    override fun initInfo() {
        startName = getString(StringRes.rp_my_location)
        startLatLng = currentLatLng
    }

    override fun initView() {
        registerEventBus(this)
        mBind.tvTitle.text = getString(StringRes.rp_route_plan)
        // The theme colour is applied only when it is a non-empty string; otherwise the layout's
        // own colours stay.
        themeColor?.globalTextColor?.let {
            if (it.isNotEmpty()) {
                mBind.tvTitle.setTextColor(ColorUtils.parseColor(it))
                mBind.tvTopPlace.setTextColor(ColorUtils.parseColor(it))
                mBind.tvBottomPlace.setTextColor(ColorUtils.parseColor(it))
                mBind.distanceText.setTextColor(ColorUtils.parseColor(it))
            }
        }
        mBind.tvTopPlace.text = startName
        mBind.tvBottomPlace.text = macName
        mBind.ivTopMarker.setBackgroundResource(R.drawable.zhongdian)
        mBind.ivBottomMarker.setBackgroundResource(R.drawable.qidian)

        // The map fragment is added in code into the container view, and the map arrives later
        // through getMapAsync, so aMap stays null until that callback runs.
        val fragment = SupportMapFragment()
        supportFragmentManager
            .beginTransaction()
            .add(ViewIds.map_container_search_first, fragment)
            .commit()
        fragment.getMapAsync(MapReadyCallback(this, 3))

        mBind.ivBack.setOnClickListener { finish() }
        mBind.tvTopPlace.setOnClickListener { searchPlace() }
        mBind.tvBottomPlace.setOnClickListener { searchPlace() }
        mBind.ivSwap.setOnClickListener(ClickHandler(this, Ref.ObjectRef<LatLng?>(), 6, Ref.ObjectRef<LatLng?>()))
        mBind.tvWalk.setOnClickListener { selectMode(0) }
        mBind.tvDrive.setOnClickListener { selectMode(1) }
        mBind.tvSave.setOnClickListener { saveRoute() }
        (mBind.progressBar as SeekBar).setOnSeekBarChangeListener(SeekBarProgressListener(this, 2))
        mBind.playbackLayout.visibility = View.GONE

        // Without the fine location permission no last-location request is made at all.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(this)
                .lastLocation.addOnCompleteListener(DelegatingCallback(this, 9) as com.google.android.gms.tasks.OnCompleteListener<android.location.Location>)
        }
    }

    override fun initData() {
    }

    override fun onClick(v: View) {
    }

    /** Places the position marker; the slider later moves it along the route. */
    fun addMarker(latLng: LatLng) {
        // Removing the old marker first keeps at most one position marker on the map.
        currentMarker?.remove()
        // Before the map is ready aMap is null, so no marker is placed and currentMarker becomes
        // null while currentPoint still records the position.
        currentMarker = aMap?.addMarker(
            MarkerOptions().position(latLng).icon(com.bumptech.glide.c.t(DrawableIds.icon_locate_cyc))
        )
        currentPoint = latLng
    }

    /** Opens the place search with the current start and end; the choice comes back as an event. */
    private fun searchPlace() {
        // With no start chosen yet, the profile-based currentLatLng is sent instead.
        val start = startLatLng ?: currentLatLng
        val intent = Intent(this, AutomaticPlanningRoutePunctuationSearchActivity::class.java)
            .putExtra("macName", macName)
            .putExtra("isConvert", isSwapped)
            .putExtra("startMacName", startName)
            .putExtra("startlnglastLong", start.longitude)
            .putExtra("startlnglastLat", start.latitude)
        startActivity(intent)
    }

    /**
     * Mode 0 selects the walk tab and 1 the drive tab; the route is replanned only when both ends
     * are known, otherwise the mode is just kept for the next planning.
     */
    private fun selectMode(mode: Int) {
        planMode = mode
        mBind.tvWalk.isSelected = mode == 0
        mBind.tvDrive.isSelected = mode == 1
        val start = startLatLng
        val end = endLatLng
        if (start != null && end != null) planRoute(start, end, planMode)
    }

    /** Asks the route service for the way from start to end; the handlers draw it or, the loading closed, say it failed. */
    fun planRoute(start: LatLng, end: LatLng, mode: Int) {
        // The check keeps repeated plans, such as quick tab switches, from showing the dialog
        // twice.
        if (!loadingDialog.isShowing) loadingDialog.show()
        // Only the failure lambda shown here dismisses the dialog before handing over to
        // TrajectoryRequestFailedHandler.
        RouteGeocodeService().requestWalkingRoute(
            mode, start, end,
            TrajectoryRequestSuccessHandler(this)
        ) { loadingDialog.dismiss(); TrajectoryRequestFailedHandler(this).invoke() }
    }

    /** Length of the drawn route in metres. */
    fun totalDistance(): Double {
        val route = trajectoryPoints ?: return 0.0
        var metres = 0.0
        // Sums consecutive segments: three points give two segments, and an empty or one-point
        // route gives an empty range and 0.0.
        for (i in 0 until route.size - 1) {
            metres += ResourceUtils.distanceBetween(route[i], route[i + 1])
        }
        return metres
    }

    /**
     * Hands the drawn route to the save page as a planned route: its line, ends, length and mode.
     */
    private fun saveRoute() {
        val route = trajectoryPoints
        // No drawn route means nothing to save, so only a toast is shown.
        if (route.isNullOrEmpty()) {
            showToast(getString(StringRes.rp_seatch_error))
            return
        }
        // Points are flattened as latitude then longitude pairs, so two points give four doubles.
        val latLngData = RealmList<Double>()
        route.forEach {
            latLngData.add(it.latitude)
            latLngData.add(it.longitude)
        }
        // The bean is set before the save page starts, so that page finds it in PermissionState;
        // the distance is truncated, so 1234.9 metres is saved as 1234.
        PermissionState.gpsAutomaticPlanningBeanSingleton = GpsAutomaticPlanningBean(
            date = Date(),
            name = macName,
            type = planMode,
            siteName = macName,
            distance = totalDistance().toInt(),
            startLatLng = RealmList(route.first().latitude, route.first().longitude),
            endLatLng = RealmList(route.last().latitude, route.last().longitude),
            latLngDataBean = latLngData
        )
        startTo(AutomaticPlanningSaveTrackActivity::class.java)
    }

    /** The place search sends back the chosen start and end; the route between them is planned. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage) {
        // Events of any other type are ignored.
        if (event.type == "end_type_gps_count_search2") {
            val bean = event.data as GpsAutomaticPlanningStartEndSearchBean
            // Each field is overwritten only when the event carries it, so a missing start or end
            // keeps the earlier value.
            bean.startLatLng?.let { startLatLng = it }
            if (!TextUtils.isEmpty(bean.startAddress)) startName = bean.startAddress!!
            bean.endLatLng?.let { endLatLng = it }
            if (!TextUtils.isEmpty(bean.endName)) macName = bean.endName
            mBind.tvTopPlace.text = if (isSwapped) macName else startName
            mBind.tvBottomPlace.text = if (isSwapped) startName else macName
            val start = startLatLng
            val end = endLatLng
            // The route and the slider's layout appear only when both ends are known.
            if (start != null && end != null) {
                mBind.playbackLayout.visibility = View.VISIBLE
                planRoute(start, end, planMode)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here pairs with registerEventBus in initView; cancel() stops the
        // coroutines of this activity's MainScope.
        unregisterEventBus(this)
        cancel()
    }
}
