/*
 * Shows one recorded workout: a sticky EventBus message delivers a SportModel, onGetEvent loads
 * its GPS points by index, and bindSportModel fills the summary, the sport header, the visibility
 * of the data blocks, and the heart-rate, cadence, stride, altitude and lap sections from database
 * queries. The Google Map is requested in initView. onMapReady then draws the route, numbered
 * distance markers, the pace or speed chart and the per-split pace bars, but only if sportModel
 * and gpsModels were already set, so the event has to arrive before the map callback for a route
 * to appear. Theme colours come from getThemeColor, in initView and again inside each chart setup.
 * Shared state lives in fields: the Entry lists behind the charts, latLngs for the route,
 * gpsModelList for the points since the last marker, and paceText, which several steps overwrite
 * in turn.
 */
package com.dradanor.orunningplus.function.details.sportDetails

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import chart.PaceAxisFormatter
import com.obvelio.fundo.dfu.StringResourceUtils
import com.github.mikephil.charting.data.Entry
import com.google.android.gms.internal.measurement.q0_2
import com.google.android.gms.internal.measurement.r4_2
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.just.agentweb.R
import com.valbelia.command.CommonUtils
import com.dradanor.db.model.DataColorModel
import com.dradanor.db.model.GpsModel
import com.dradanor.db.model.SportAltitudeModel
import com.dradanor.db.model.SportHrModel
import com.dradanor.db.model.SportModel
import com.dradanor.db.model.SportOneLapModel
import com.dradanor.db.model.SportStepModel
import com.dradanor.orunningplus.R.color as ColorIds
import com.dradanor.orunningplus.R.drawable as DrawableIds
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R.id as ViewIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.SportOneLapData
import com.dradanor.orunningplus.databinding.ActivitySportDetailsBinding
import com.dradanor.orunningplus.function.details.bloodGlucose.BloodGlucoseAxisFormatter
import com.dradanor.orunningplus.function.web.WebViewActivity
import com.dradanor.orunningplus.manager.AlarmStorage as HealthDataDao
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.AppDataSyncHelper
import app.melritec.ops.AppUtils
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.utils.PushRequestHelper
import com.dradanor.orunningplus.utils.ResUtils
import com.dradanor.orunningplus.view.progress.ProgressBar
import com.dradanor.orunningplus.view.them.ThemeTextView
import constants.DownloadDirs as IntentKeys
import constants.SportTypes
import com.dradanor.orunningplus.manager.UserDataRepository as DeviceUtils
import event.EventMessage
import app.log.AppHelper
import com.github.mikephil.charting.data.LineData as l_2
import com.github.mikephil.charting.data.LineDataSet as m_2
import io.realm.kotlin.internal.b2_2
import math.NumberUtils
import com.dradanor.orunningplus.R.string as StringIds
import com.dradanor.orunningplus.utils.DateUtils

import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements OnMapReadyCallback so the map fragment calls onMapReady, and delegates CoroutineScope
 * to MainScope(), whose scope is cancelled in onDestroy.
 */
class SportDetailsActivity : BaseActivity<ActivitySportDetailsBinding>(),
    OnMapReadyCallback, CoroutineScope by MainScope() {
    /**
     * Set in onMapReady and cleared in onDestroy; it stays null until the map is ready, and the
     * marker and polyline code depends on that.
     */
    var googleMap: GoogleMap? = null
    /**
     * Route points for sportModel, loaded by workout index in onGetEvent. Null or empty means
     * there is no route: bindSportModel then shows the static sport image, and onMapReady returns
     * early.
     */
    var gpsModels: List<GpsModel>? = null
    @JvmField var sportModel: SportModel? = null
    /**
     * Parsed from the strava_client_id config value in initData and 0 when that value is empty;
     * sent as client_id in the authorization request.
     */
    var stravaClientId = 0
    /**
     * Running distance, in the same units as the 1.0 marker threshold, carried from point to point
     * in onMapReady. After each marker the overshoot stays here, so the next marker counts from
     * the exact crossing. Example: 0.98 plus a 0.05 segment gives 1.03, a marker is added and 0.03
     * remains.
     */
    private var accumulatedDistance = 0f

    /**
     * Read once at construction from the application context; appended after each heart-rate zone
     * duration.
     */
    private val minuteShort = OSportApplication.getContext().resources.getString(StringIds.minuteshort)
    /**
     * When false, initView hides the bottom bar at its very end.
     */
    private val showBottomView = AppHelper.getAccountManager().isShowBottomView()

    private val isDarkTheme = AppHelper.getAccountManager().isDarkTheme()

    /**
     * Read with isDarkTheme when initView assigns the card colour to contentLayout.
     */
    private val isNight = PreferenceStore.getBoolean("IS_NIGHT", false)

    /**
     * Filled from AppDataSyncHelper.getStravaClientSecret in initData.
     */
    var stravaAuthCode: String = ""
    /**
     * Compared with DEVICE_CRP in bindSportModel to choose between the shorter and the fuller
     * sport-image mapping.
     */
    private val deviceType = CommonUtils.getCurrentDeviceName()

    /**
     * Shared text for formatted pace or speed. bindSportModel and onMapReady overwrite it several
     * times, first with the average and then with the fastest value, so its content depends on
     * which step ran last.
     */
    var paceText = "00'00\""

    /**
     * 配速
     */
    var paceList = ArrayList<Entry>()

    /**
     * Heart-rate samples against cumulative seconds; showHeartRateChart clears and refills it.
     */
    var heartRateList = ArrayList<Entry>()

    /**
     * Cadence in steps per second against cumulative seconds; showCadenceChart clears and refills
     * it when step records exist.
     */
    var cadenceList = ArrayList<Entry>()

    /**
     * Stride per step against cumulative seconds, refilled by showStrideChart.
     */
    var strideList = ArrayList<Entry>()

    /**
     * Altitude against the time stored on each altitude row.
     */
    private var altitudeList = ArrayList<Entry>()

    /**
     * Rows for the lap list. showLapList refills it before bindSportModel hands it to the adapter,
     * so the adapter has to be created after showLapList.
     */
    var lapList = ArrayList<SportOneLapData>()

    /**
     * Route vertices collected in onMapReady. They feed the polyline, the camera centre and the
     * start and end markers, and initView reads them to choose the tab titles.
     */
    private val latLngs = ArrayList<LatLng>()
    /**
     * GPS points since the last distance marker; at each marker they are averaged and then
     * cleared.
     */
    private val gpsModelList = ArrayList<GpsModel>()

    override fun getLayoutId(): Int {
        return LayoutIds.activity_sport_details
    }

    /**
     * Reads the Strava settings before the view is set up. An empty strava_client_id leaves the id
     * at 0; a non-numeric one makes toInt throw NumberFormatException.
     */
    override fun initData() {
        val stravaClientId = AppDataSyncHelper.getConfigValue("strava_client_id")
        if (stravaClientId.length > 0) {
            this.stravaClientId = stravaClientId.toInt()
        } else {
            // 默认 Strava client id
            this.stravaClientId = 0
        }
        stravaAuthCode = AppDataSyncHelper.getStravaClientSecret()
    }

    override fun initInfo() {
    }

    /**
     * Registers with EventBus first so a sticky workout event can be delivered. It then wires the
     * toolbar buttons, chooses the tab titles, requests the map asynchronously and applies the
     * theme colours.
     */
    override fun initView() {
        registerEventBus(this)
        mBind.ivBack.setColorFilter(ContextCompat.getColor(OSportApplication.getContext(), ColorIds.toolbarIconColor))
        // SportDetailsClickListener receives this activity and an action code: 1 here for back, 2
        // for Strava, 3 for share, and 0 for the GPS action set in onGetEvent.
        mBind.ivBack.setOnClickListener(SportDetailsClickListener(this, 1))
        AppHelper.logDebug("运动详情 $sportModel ")
        val isStravaEnable = AppDataSyncHelper.getConfigValue("strava_status")
        // The Strava icon is hidden only when strava_status is non-empty and not 1. An empty value
        // keeps the icon, and a non-numeric value throws from toInt. onMapReady makes the icon
        // visible again whenever it draws a route.
        if (isStravaEnable.length > 0 && isStravaEnable.toInt() != 1) {
            mBind.ivStrava.visibility = View.GONE
        }
        mBind.ivStrava.setColorFilter(ContextCompat.getColor(OSportApplication.getContext(), ColorIds.toolbarIconColor))
        mBind.ivStrava.setOnClickListener(SportDetailsClickListener(this, 2))
        // A package check through CommonUtils.isSameValue limits the strip to the overview tab.
        // latLngs is filled only in onMapReady, which the getMapAsync call below triggers later,
        // so on this first pass the else-branch title is normally set, and onMapReady replaces the
        // titles once the route is known.
        if (CommonUtils.isSameValue(OSportApplication, r4_2.c_3, "com.dradanor.gojiactive")) {
            mBind.tabStrip.setTitles(*intArrayOf(StringIds.overview))
        } else if (latLngs.isNotEmpty()) {
            mBind.tabStrip.setTitles(*intArrayOf(StringIds.overview, StringIds.chart))
        } else {
            mBind.tabStrip.setTitles(*intArrayOf(StringIds.overview))
        }
        setupTabStrip()
        // The as-cast throws if findFragmentById returns null or a fragment of another type for
        // fl_map_detail.
        val mapFragment = supportFragmentManager.findFragmentById(ViewIds.fl_map_detail) as SupportMapFragment
        mapFragment.getMapAsync(this)
        mBind.mapTouchLayout.setScrollView(mBind.scrollView)
        mBind.tvAvgHeartRateLabel.text =
            OSportApplication.getContext().resources.getString(StringIds.today_avg) + " " +
                OSportApplication.getContext().resources.getString(StringIds.manage_hr)
        mBind.ivShare.setOnClickListener(SportDetailsClickListener(this, 3))
        // Runs only when the theme defines a text colour. Each colour string goes through
        // Color.parseColor, which throws IllegalArgumentException on a malformed value; a null or
        // empty string falls back to white.
        if (getThemeColor()?.textColor != null) {
            // The sport-type label keeps its layout colour on three named themes and takes the
            // theme text colour on all others.
            if (getThemeColor()?.themeName != "white" && getThemeColor()?.themeName != "babyblue"
                && getThemeColor()?.themeName != "Avonsmart"
            ) {
                val sportTypeColor = getThemeColor()?.textColor
                mBind.tvSportType.setTextColor(
                    if (sportTypeColor != "" && !TextUtils.isEmpty(sportTypeColor)) Color.parseColor(sportTypeColor)
                    else Color.WHITE
                )
            }
            // The share and Strava icons take the text colour, except on one specific package when
            // its theme is white.
            if (!(packageName == "com.dradanor.crivitwatch" && getThemeColor()?.themeName == "white")) {
                val shareColor = getThemeColor()?.textColor
                mBind.ivShare.setColorFilter(
                    if (shareColor != "" && !TextUtils.isEmpty(shareColor)) Color.parseColor(shareColor)
                    else Color.WHITE
                )
                val stravaColor = getThemeColor()?.textColor
                mBind.ivStrava.setColorFilter(
                    if (stravaColor != "" && !TextUtils.isEmpty(stravaColor)) Color.parseColor(stravaColor)
                    else Color.WHITE
                )
            }

            mBind.tabStrip.setInactiveColor(ColorUtils.toColor(getThemeColor()?.textColor))

            // bindSportDetailsTextColor returns a binding, and each following call reads its view
            // from that returned binding rather than from mBind, so the chain must stay in
            // sequence. textColor goes to titles and figures, subTextColor to labels and units.
            var binding: ActivitySportDetailsBinding =
                CommonUtils.bindSportDetailsTextColor(getThemeColor()?.textColor, mBind.tvDistance, this)
            binding = CommonUtils.bindSportDetailsTextColor(getThemeColor()?.textColor, binding.tvUserName, this)
            binding = CommonUtils.bindSportDetailsTextColor(getThemeColor()?.textColor, binding.tvAvgHeartRate, this)
            binding = CommonUtils.bindSportDetailsTextColor(getThemeColor()?.textColor, binding.tvDuration, this)
            binding = CommonUtils.bindSportDetailsTextColor(getThemeColor()?.textColor, binding.tvActiveDuration, this)
            binding = CommonUtils.bindSportDetailsTextColor(getThemeColor()?.textColor, binding.tvDurationTitle, this)
            binding = CommonUtils.bindSportDetailsTextColor(getThemeColor()?.textColor, binding.tvPace, this)
            binding = CommonUtils.bindSportDetailsTextColor(getThemeColor()?.textColor, binding.tvPaceUnit, this)
            binding = CommonUtils.bindSportDetailsTextColor(getThemeColor()?.textColor, binding.tvStepsTitle, this)
            binding = CommonUtils.bindSportDetailsTextColor(getThemeColor()?.textColor, binding.tvSteps, this)
            binding = CommonUtils.bindSportDetailsTextColor(getThemeColor()?.textColor, binding.tvCaloriesTitle, this)
            binding = CommonUtils.bindSportDetailsTextColor(getThemeColor()?.subTextColor, binding.tvAvgHeartRateLabel, this)
            binding = CommonUtils.bindSportDetailsTextColor(getThemeColor()?.subTextColor, binding.tvDurationLabel, this)
            binding = CommonUtils.bindSportDetailsTextColor(getThemeColor()?.subTextColor, binding.tvPaceLabel, this)
            binding = CommonUtils.bindSportDetailsTextColor(getThemeColor()?.subTextColor, binding.tvStepsUnit, this)
            binding = CommonUtils.bindSportDetailsTextColor(getThemeColor()?.subTextColor, binding.tvStartTimeLabel, this)
            binding = CommonUtils.bindSportDetailsTextColor(getThemeColor()?.subTextColor, binding.tvStartTime, this)
            binding = CommonUtils.bindSportDetailsTextColor(getThemeColor()?.subTextColor, binding.tvDistanceUnit, this)
            binding = CommonUtils.bindSportDetailsTextColor(getThemeColor()?.textColor, binding.tvCaloriesSummary, this)
            binding = CommonUtils.bindSportDetailsTextColor(getThemeColor()?.textColor, binding.tvMaxHeartRate, this)
            binding = CommonUtils.bindSportDetailsTextColor(getThemeColor()?.textColor, binding.tvMinHeartRate, this)
            binding = CommonUtils.bindSportDetailsTextColor(getThemeColor()?.textColor, binding.tvClimbing, this)
            binding = CommonUtils.bindSportDetailsTextColor(getThemeColor()?.textColor, binding.tvHeartRateTitle, this)
            binding = CommonUtils.bindSportDetailsTextColor(getThemeColor()?.textColor, binding.llHeart.tvZoneLimitTime, this)
            binding = CommonUtils.bindSportDetailsTextColor(getThemeColor()?.textColor, binding.llHeart.tvZoneAnaerobicTime, this)
            binding = CommonUtils.bindSportDetailsTextColor(getThemeColor()?.textColor, binding.llHeart.tvZoneAerobicTime, this)
            binding = CommonUtils.bindSportDetailsTextColor(getThemeColor()?.textColor, binding.llHeart.tvHeartSlow, this)
            binding = CommonUtils.bindSportDetailsTextColor(getThemeColor()?.textColor, binding.llHeart.tvZoneFatBurnTime, this)
            binding = CommonUtils.bindSportDetailsTextColor(getThemeColor()?.textColor, binding.llHeart.tvZoneWarmUpTime, this)
            binding = CommonUtils.bindSportDetailsTextColor(getThemeColor()?.textColor, binding.llHeart.tvZoneRelaxTime, this)
            binding = CommonUtils.bindSportDetailsTextColor(getThemeColor()?.textColor, binding.llHeart.tvHeartZoneTitle, this)
            binding = CommonUtils.bindSportDetailsTextColor(getThemeColor()?.textColor, binding.llHeart.tvZoneRelaxLabel, this)
            binding = CommonUtils.bindSportDetailsTextColor(getThemeColor()?.textColor, binding.llHeart.tvZoneFatBurnLabel, this)
            binding = CommonUtils.bindSportDetailsTextColor(getThemeColor()?.textColor, binding.llHeart.tvZoneLimitLabel, this)
            binding = CommonUtils.bindSportDetailsTextColor(getThemeColor()?.textColor, binding.llHeart.tvZoneAnaerobicLabel, this)
            binding = CommonUtils.bindSportDetailsTextColor(getThemeColor()?.textColor, binding.llHeart.tvZoneWarmUpLabel, this)
            binding = CommonUtils.bindSportDetailsTextColor(getThemeColor()?.textColor, binding.llHeart.tvZoneAerobicLabel, this)
            binding = CommonUtils.bindSportDetailsTextColor(getThemeColor()?.textColor, binding.llHeart.tvHeartFast, this)
            binding = CommonUtils.bindSportDetailsTextColor(getThemeColor()?.textColor, binding.llHeart.tvHeartAvg, this)
            binding = CommonUtils.bindSportDetailsTextColor(getThemeColor()?.textColor, binding.llHeart.tvHeartChartTitle, this)
            binding = CommonUtils.bindSportDetailsTextColor(getThemeColor()?.textColor, binding.tvTotalDuration, this)
            binding = CommonUtils.bindSportDetailsTextColor(getThemeColor()?.textColor, binding.llChart.tvChartTitle, this)
            binding = CommonUtils.bindSportDetailsTextColor(getThemeColor()?.textColor, binding.llChart.tvChartAvg, this)
            binding = CommonUtils.bindSportDetailsTextColor(getThemeColor()?.textColor, binding.llChart.tvChartFast, this)
            binding = CommonUtils.bindSportDetailsTextColor(getThemeColor()?.textColor, binding.llChart.tvPaceSplitLabel, this)
            binding = CommonUtils.bindSportDetailsTextColor(getThemeColor()?.textColor, binding.llChart.tvPaceSplitTime, this)
            binding = CommonUtils.bindSportDetailsTextColor(getThemeColor()?.textColor, binding.llChart.tvPaceSplitTitle, this)
            binding = CommonUtils.bindSportDetailsTextColor(getThemeColor()?.textColor, binding.llCadence.tvCadenceAvg, this)
            binding = CommonUtils.bindSportDetailsTextColor(getThemeColor()?.textColor, binding.llCadence.tvCadenceFast, this)
            binding = CommonUtils.bindSportDetailsTextColor(getThemeColor()?.textColor, binding.llCadence.tvCadenceTitle, this)
            binding = CommonUtils.bindSportDetailsTextColor(getThemeColor()?.textColor, binding.llStride.tvStrideTitle, this)
            binding = CommonUtils.bindSportDetailsTextColor(getThemeColor()?.textColor, binding.llStride.tvStrideAvg, this)
            binding = CommonUtils.bindSportDetailsTextColor(getThemeColor()?.textColor, binding.llStride.tvStrideFast, this)
            binding = CommonUtils.bindSportDetailsTextColor(getThemeColor()?.textColor, binding.llAltitude.tvAltitudeTitle, this)
            binding = CommonUtils.bindSportDetailsTextColor(getThemeColor()?.textColor, binding.llAltitude.tvAltitudeUnit, this)
            binding = CommonUtils.bindSportDetailsTextColor(getThemeColor()?.textColor, binding.llAltitude.tvAltitudeGain, this)
            binding = CommonUtils.bindSportDetailsTextColor(getThemeColor()?.textColor, binding.llAltitude.tvAltitudeLoss, this)
            binding = CommonUtils.bindSportDetailsTextColor(getThemeColor()?.textColor, binding.llLaps.tvLapDistance, this)
            binding = CommonUtils.bindSportDetailsTextColor(getThemeColor()?.textColor, binding.llLaps.tvLapDistance, this)
            binding = CommonUtils.bindSportDetailsTextColor(getThemeColor()?.textColor, binding.llLaps.tvLapTimeTitle, this)
            binding = CommonUtils.bindSportDetailsTextColor(getThemeColor()?.textColor, binding.llLaps.tvLapNumberTitle, this)
            binding = CommonUtils.bindSportDetailsTextColor(getThemeColor()?.textColor, binding.llLaps.tvLapTimeTitle, this)
            binding = CommonUtils.bindSportDetailsTextColor(getThemeColor()?.textColor, binding.llLaps.tvLapHeartTitle, this)
            binding = CommonUtils.bindSportDetailsTextColor(getThemeColor()?.textColor, binding.llLaps.tvLapTotalTitle, this)
            // tvCaloriesTotal is coloured directly through ColorUtils.toColor instead of through
            // the chain.
            binding.tvCaloriesTotal.setTextColor(ColorUtils.toColor(getThemeColor()?.textColor))

            // Exactly two background colours build a left-to-right gradient for the header. Any
            // other count uses the first colour as a flat fill.
            if (getBackGroundColorLists() != null && getBackGroundColorLists()!!.size == 2) {
                val colors = IntArray(2)
                colors[0] = ColorUtils.toColor(getBackGroundColorLists()?.get(0))
                colors[1] = ColorUtils.toColor(getBackGroundColorLists()?.get(1))
                val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.viewHeaderBg.background = gradientDrawable
            } else {
                mBind.viewHeaderBg.setBackgroundColor(ColorUtils.toColor(getBackGroundColorLists()?.get(0)))
            }
            // The content area takes the theme card colour on every theme except white.
            if (getThemeColor()?.themeName != "white") {
                mBind.contentLayout.setBackgroundColor(ColorUtils.toColor(getThemeColor()?.cardColor))
                if (isDarkTheme && !isNight) {
                    mBind.contentLayout.setBackgroundColor(ColorUtils.toColor(getThemeColor()?.cardColor))
                }
            }
        }
        // Icon tints are applied after the text colours above, so on themes other than white they
        // overwrite the back and share tints set earlier. A null iconColor also passes this check
        // and ends with the white fallback.
        if (getThemeColor()?.iconColor != "") {
            if (getThemeColor()?.themeName != "white") {
                val backColor = getThemeColor()?.iconColor
                mBind.ivBack.setColorFilter(
                    if (backColor != "" && !TextUtils.isEmpty(backColor)) Color.parseColor(backColor) else Color.WHITE
                )
                val shareColor = getThemeColor()?.iconColor
                mBind.ivShare.setColorFilter(
                    if (shareColor != "" && !TextUtils.isEmpty(shareColor)) Color.parseColor(shareColor) else Color.WHITE
                )
            }
            // Runs last, so on that package with the white theme the share icon ends up white,
            // using the white colour from the imported R class.
            if (packageName == "com.dradanor.crivitwatch" && getThemeColor()?.themeName == "white") {
                mBind.ivShare.setColorFilter(ContextCompat.getColor(OSportApplication.getContext(), R.color.white))
            }
        }

        if (!showBottomView)
            mBind.llBottom.visibility = View.GONE
    }

    /**
     * Chooses the static header image shown when there is no route, with the shorter mapping that
     * bindSportModel uses for the DEVICE_CRP device type. Sex 1 selects the male image and any
     * other value the female one. Types without a case fall back to map_sport.
     */
    fun loadSportMapImageLite(sportType: Int) {
        val isMale: Boolean = UserDataRepository.getUserInfo().sex == 1
        val sportMapImage = when (sportType) {
            1 -> { // 步行
                if (isMale) DrawableIds.map_walk_male else DrawableIds.map_walk_female
            }
            2 -> { // 跑步
                if (isMale) DrawableIds.map_running_male else DrawableIds.map_running_female
            }
            4 -> { // 登山（户外）
                if (isMale) DrawableIds.map_climbing_male else DrawableIds.map_climbing_female
            }
            6 -> { // 骑行
                if (isMale) DrawableIds.map_cycling_male else DrawableIds.map_cycling_female
            }
            7 -> { // 游泳
                if (isMale) DrawableIds.map_swimming_male else DrawableIds.map_swimming_female
            }
            8 -> { // 羽毛球
                DrawableIds.map_badminton_male
            }
            9 -> { // 棒球
                DrawableIds.map_baseball_male
            }
            10 -> { // 篮球
                DrawableIds.map_basketball_male
            }
            11 -> { // 足球
                DrawableIds.map_football_male
            }
            12 -> { //跳绳
                DrawableIds.map_skipping_male
            }
            21 -> { // 高尔夫
                DrawableIds.map_golf
            }
            22 -> { // 健身房
                DrawableIds.map_gym
            }
            17 -> { // 划船机
                DrawableIds.map_rower
            }
            else -> DrawableIds.map_sport
        }
        // The local image is set first, so something shows even when no remote header exists or
        // pushImageData is null.
        mBind.ivSportType.setImageResource(sportMapImage)
        val toSportKey = ColorUtils.toSportKey(sportType)
        // Remote header images are looked up by the string form of ColorUtils.toSportKey. A null
        // or empty map, or a missing key, gives an empty URL.
        val colorlabelUrlModel = PushRequestHelper.pushImageData
        if (colorlabelUrlModel != null) {
            val activityHeader = colorlabelUrlModel.activityHeader
            val url =
                if (activityHeader == null || activityHeader.isEmpty() || !colorlabelUrlModel.activityHeader.containsKey(
                        toSportKey.toString()
                    )
                ) {
                    ""
                } else {
                    colorlabelUrlModel.activityHeader[toSportKey.toString()] ?: ""
                }
            AppHelper.logDebug("运动类型名sportType $toSportKey：$url")
            val context = OSportApplication.getContext()
            // The local drawable is both the placeholder and the error image, so it stays until
            // the remote image arrives and remains if loading fails. DiskCacheStrategy.ALL caches
            // both the source and the transformed image.
            com.bumptech.glide.Glide.get(context).getRequestManagerRetriever().get(context).load(url).skipMemoryCache(false).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .placeholder(sportMapImage).error(sportMapImage).into(mBind.ivSportType)
        }
    }

    /**
     * The fuller mapping, used for every device type except DEVICE_CRP. It adds cases such as
     * indoor and cross-country running; -23 reuses the indoor-running images, and 24 reuses the
     * aerobic-exercise drawable.
     */
    fun loadSportMapImage(sportType: Int) {
        val isMale: Boolean = UserDataRepository.getUserInfo().sex == 1
        val sportMapImage = when (sportType) {
            1 -> { // 步行
                if (isMale) DrawableIds.map_walk_male else DrawableIds.map_walk_female
            }
            2 -> { // 跑步
                if (isMale) DrawableIds.map_running_male else DrawableIds.map_running_female
            }
            3 -> { //跑步（室内）
                if (isMale) DrawableIds.map_runindoor_male else DrawableIds.map_runindoor_female
            }
            4 -> { // 登山（户外）
                if (isMale) DrawableIds.map_climbing_male else DrawableIds.map_climbing_female
            }
            5 -> { // 越野跑
                if (isMale) DrawableIds.map_crossrun_male else DrawableIds.map_crossrun_female
            }
            6 -> { // 骑行
                if (isMale) DrawableIds.map_cycling_male else DrawableIds.map_cycling_female
            }
            7 -> { // 游泳
                if (isMale) DrawableIds.map_swimming_male else DrawableIds.map_swimming_female
            }
            8 -> { // 羽毛球
                DrawableIds.map_badminton_male
            }
            9 -> { // 棒球
                DrawableIds.map_baseball_male
            }
            10 -> { // 篮球
                DrawableIds.map_basketball_male
            }
            11 -> { // 足球
                DrawableIds.map_football_male
            }
            12 -> { //跳绳
                DrawableIds.map_skipping_male
            }
            13 -> { //乒乓球
                DrawableIds.map_tabletennis_male
            }
            14 -> { // 排球
                DrawableIds.map_volleyball_male
            }
            15 -> { //瑜伽
                DrawableIds.map_yoga_male
            }
            16 -> { // 网球
                DrawableIds.map_tennis
            }
            17 -> { // 划船机
                DrawableIds.map_rower
            }
            18 -> { // 椭圆机
                DrawableIds.map_elliptical
            }
            19 -> { // 楼梯机
                DrawableIds.map_stair_climber
            }
            20 -> { // 其他训练
                DrawableIds.map_workout
            }
            21 -> { // 高尔夫
                DrawableIds.map_golf
            }
            22 -> { // 健身房
                DrawableIds.map_gym
            }
            27 -> { // 动感单车
                DrawableIds.map_spinning
            }
            28 -> { // 普拉提
                DrawableIds.map_pilates
            }
            29 -> { // 有氧运动
                DrawableIds.map_aerobic_exercises
            }
            30 -> { // 拳击
                DrawableIds.map_boxing
            }
            31 -> { // 溜冰
                DrawableIds.map_skating
            }
            23 -> { // 板球
                DrawableIds.map_cricket
            }
            -23 -> {
                if (isMale) DrawableIds.map_runindoor_male else DrawableIds.map_runindoor_female
            }
            24 -> { // 运动单车
                DrawableIds.map_aerobic_exercises
            }
            25 -> { // 懒人车
                DrawableIds.map_lazycar_male
            }
            26 -> { // 橄榄球
                DrawableIds.map_rugby_male
            }
            else -> DrawableIds.map_sport
        }

        // Same remote-header override as in loadSportMapImageLite, keyed by ColorUtils.toSportKey.
        mBind.ivSportType.setImageResource(sportMapImage)
        val sportKey = ColorUtils.toSportKey(sportType)
        val colorlabelUrlModel = PushRequestHelper.pushImageData
        if (colorlabelUrlModel != null) {
            val activityHeader = colorlabelUrlModel.activityHeader
            val url =
                if (activityHeader == null || activityHeader.isEmpty() || !colorlabelUrlModel.activityHeader.containsKey(
                        sportKey.toString()
                    )
                ) {
                    ""
                } else {
                    colorlabelUrlModel.activityHeader[sportKey.toString()] ?: ""
                }
            AppHelper.logDebug("运动类型名sportType= $sportKey：$url")
            val context = OSportApplication.getContext()
            com.bumptech.glide.Glide.get(context).getRequestManagerRetriever().get(context).load(url).skipMemoryCache(false).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .placeholder(sportMapImage).error(sportMapImage).into(mBind.ivSportType)
        }
    }

    /**
     * Clicks are handled by the SportDetailsClickListener instances set in initView and
     * onGetEvent, not by this override.
     */
    override fun onClick(v: View) {
    }

    /**
     * Tears down in this sequence: stop EventBus delivery, remove the map fragment if it is still
     * visible, clear all map overlays, then cancel the MainScope this activity delegates to, which
     * stops its coroutines.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
        val sd = supportFragmentManager
        val fragment = sd.findFragmentById(ViewIds.fl_map_detail)
        if (fragment != null && fragment.isVisible) {
            val taFragment = sd.beginTransaction()
            taFragment.remove(fragment)
            taFragment.commit()
        }
        googleMap?.clear()
        cancel()
    }

    /**
     * Refreshes the avatar and user name on every resume, so profile changes made elsewhere show
     * up on return. An empty icon path or name leaves the current view content as it is.
     */
    override fun onResume() {
        super.onResume()
        mBind.ivAvatar.bringToFront()
        val imgurl: String = UserDataRepository.getUserInfo().iconPath
        val username: String = UserDataRepository.getUserInfo().name
        if (imgurl != "") {
            // The avatar request goes through a Glide request manager bound to this activity, so
            // the load follows the activity lifecycle.
            com.bumptech.glide.Glide.get(this).getRequestManagerRetriever().get(this).load(imgurl).into(mBind.ivAvatar)
        }
        if (username != "") {
            mBind.tvUserName.text = username
        }
    }

    /**
     * Sticky subscriber: the last matching message posted before this activity registered is
     * delivered on registration. ThreadMode.POSTING runs the handler on the posting thread, so the
     * view updates below run on whichever thread posted.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun onGetEvent(eventMessage: EventMessage) {
        when (eventMessage.type) {
            "SPORT_DATE" -> {
                // The cast throws ClassCastException if data holds another type. GPS points are
                // loaded before bindSportModel because it chooses between map and static image
                // from gpsModels, and onMapReady reads them too.
                sportModel = eventMessage.data as SportModel
                AppHelper.logDebug("显示运动报表  $sportModel")
                val model = sportModel
                if (model != null) {
                    gpsModels = HealthDataDao.queryGpsByIndex(model.index)
                    bindSportModel(model)
                }
            }
            "SPORT_GPS_DATE" -> {
                // The GPS-session variant hides the tab strip and shows llGpsAction, whose click
                // goes through action code 0. The data loading is the same as for SPORT_DATE.
                mBind.tabStrip.visibility = View.GONE
                mBind.llGpsAction.visibility = View.VISIBLE
                sportModel = eventMessage.data as SportModel
                AppHelper.logDebug("显示运动报表  $sportModel")
                val model = sportModel
                if (model != null) {
                    gpsModels = HealthDataDao.queryGpsByIndex(model.index)
                    bindSportModel(model)
                }
                mBind.llGpsAction.setOnClickListener(SportDetailsClickListener(this, 0))
            }
            "STRAVA_SHARE_FAILED" -> {
                // Strava share results come back as events. The failure text is read from the
                // application context and the success text from this activity, and both go to
                // showAlert with a matching icon.
                showAlert(
                    OSportApplication.getContext().resources.getString(StringIds.sport_strava_share_fail),
                    false, DrawableIds.icon_fail, true
                )
            }
            "STRAVA_SHARE_SUCCESS" -> {
                showAlert(getString(StringIds.sport_strava_share_succeed), false, DrawableIds.icon_success, true)
            }
        }
    }

    /**
     * Called from initView and again at the end of onMapReady after the titles change, so the
     * active colour, the first-tab selection and the listener are reapplied each time.
     */
    fun setupTabStrip() {
        mBind.tabStrip.setActiveColor(
            ContextCompat.getColor(
                OSportApplication.getContext(), ColorIds.icon_green_color
            )
        )
        mBind.tabStrip.setTabIndex(0, true)
        // SportDetailsTabSelectListener receives this activity to act on tab changes.
        mBind.tabStrip.setOnTabStripSelectedIndexListener(SportDetailsTabSelectListener(this))
    }

    /**
     * 打开 Strava 授权页面
     */
    fun startStravaAuthorization() {
        // Builds Strava's mobile OAuth authorization request: client_id from initData (0 when
        // unset), a redirect to a custom scheme made from this package name, the code response
        // type, an automatic approval prompt and the activity:write scope. The page opens inside
        // WebViewActivity, with the URL passed under IntentKeys.URL.
        val uri = Uri.parse("https://www.strava.com/oauth/mobile/authorize").buildUpon()
            .appendQueryParameter("client_id", stravaClientId.toString())
            .appendQueryParameter("redirect_uri", "xs://" + packageName + "/stravaRespone")
            .appendQueryParameter("response_type", "code").appendQueryParameter("approval_prompt", "auto")
            .appendQueryParameter("scope", "activity:write").build()
        val intent = Intent(this, WebViewActivity::class.java)
        intent.putExtra(IntentKeys.URL, uri.toString())
        startActivity(intent)
    }

    /**
     * 地图加载完成：绘制轨迹、公里标记、配速图表与分段配速
     *
     * @param map 地图控制器
     */
    override fun onMapReady(map: GoogleMap) {
        // The pace series is cleared before the early return, so a map that becomes ready without
        // GPS data leaves paceList empty.
        googleMap = map
        paceList.clear()
        // Nothing is drawn unless onGetEvent already stored both the workout and a non-empty GPS
        // list.
        if (sportModel == null || gpsModels == null || gpsModels!!.isEmpty()) {
            return
        }
        val sport: SportModel = sportModel!!
        val gpsList: List<GpsModel> = gpsModels!!
        // Seconds per GPS point, from spreading the total duration evenly. Example: 1800 s over
        // 600 points gives 3.0 s per point, which is both the x step of the pace chart and the
        // time given to each segment.
        val time = sport.duration.toFloat() / gpsList.size
        //当前活动的开始点
        var model1: GpsModel = gpsList.first()
        // model1 starts at the first point, so the first segment has zero length; after that it
        // trails one point behind the loop.
        gpsModelList.add(model1)
        AppHelper.logDebug("当前模式： " + sport.sportType)
        // One entry per completed marker, holding avgPace and time for the points since the
        // previous marker.
        val dataAvg: MutableList<HashMap<String, Int>> = ArrayList()
        // A copy of all points; the points consumed by each marker are removed from it.
        val dataGps: MutableList<GpsModel> = ArrayList(gpsList)
        //每个gps点位。连接起来 就是路径
        var position = 0
        // Each pass adds the point to the route, clamps the device pace to 0..1080, measures the
        // segment from the previous point, derives speed and, if needed, pace, checks for a
        // distance marker and appends one chart entry.
        for (i in 0 until gpsList.size) {
            val model = gpsList[i]
            latLngs.add(LatLng(model.latitude, model.longitude))
            var pace: Int = model.pace
            if (pace < 0) {
                pace = 0
            }
            if (pace > 1080) {
                pace = 1080
            }
            // The distance result is divided by 1000, and markers at the 1.0 threshold are titled
            // with the kilometre unit string, so segment lengths here count in kilometres.
            val lengthM = AppUtils.distanceMeters(
                model1.longitude,
                model1.latitude,
                model.longitude,
                model.latitude
            ) / 1000
            // Speed per hour for this segment. Example: 0.01 over 3 s gives 0.01 / (3 / 3600) =
            // 12.0.
            val speedH = lengthM / (time / 3600.0f)

            accumulatedDistance += lengthM
            gpsModelList.add(model)
            // A zero device pace is replaced by seconds per unit distance over this segment.
            // Example: 3 s over 0.01 gives 300, a 5'00" pace. A zero-length segment leaves the
            // pace at 0.
            if (pace == 0 && lengthM != 0.0f) {
                AppHelper.logDebug("计算配速：-》 $time   $lengthM")
                pace = (time / lengthM).toInt()
            }
            // Crossing 1.0 adds a numbered marker at this point. Only one unit is subtracted per
            // point, so at most one marker is added per point even if a segment spans more than
            // one unit.
            if (accumulatedDistance > 1.0f) {
                accumulatedDistance -= 1.0f
                position += 1
                val latLng = LatLng(model.latitude, model.longitude)
                // The marker layout is inflated without a parent and wrapped in a FrameLayout so
                // viewToBitmap can render it. The bitmap is recycled as soon as c.s has received
                // it, and a null bitmap leaves the marker with a null icon.
                val inflate = LayoutInflater.from(this)
                    .inflate(LayoutIds.layout_map_cicle_view, null)
                inflate.findViewById<ThemeTextView>(ViewIds.tv_index).setText(position.toString())
                val frameLayout = FrameLayout(this)
                frameLayout.addView(inflate)
                frameLayout.isDrawingCacheEnabled = true
                val bitmap = com.google.android.gms.internal.measurement.m0_2.a.viewToBitmap(frameLayout)
                val markerIcon = if (bitmap != null) {
                    val icon = com.bumptech.glide.c.s(bitmap)
                    bitmap.recycle()
                    icon
                } else {
                    null
                }
                AppHelper.logDebug("添加坐标点 $latLng")
                val markerOptions = MarkerOptions()
                markerOptions.icon(markerIcon)
                markerOptions.position(latLng)
                markerOptions.title(position.toString() + " " + ResUtils.getString(StringIds.kmdistanceunit))
                markerOptions.draggable(false)
                googleMap!!.addMarker(markerOptions)

                // The average of the device pace over the points since the previous marker, and
                // their elapsed time (count times seconds per point), go into dataAvg. Those
                // points are then removed from dataGps and gpsModelList starts again empty.
                var value = 0
                for (gpsModel in gpsModelList) {
                    value += gpsModel.pace
                }
                val hashMap = HashMap<String, Int>()
                hashMap["avgPace"] = value / gpsModelList.size
                hashMap["time"] = (gpsModelList.size * time).toInt()
                dataAvg.add(hashMap)
                dataGps.removeAll(gpsModelList)
                gpsModelList.clear()
            }
            // Pace is negated through string concatenation, so the chart's y values are negative
            // and a smaller, faster pace plots higher; 0 gives "-0", which parses to 0. Hiking (4)
            // and cycling (6) plot the segment speed instead.
            val pa = "-${pace}".toInt()
            if (sport.sportType != 4 && sport.sportType != 6) {
                paceList.add(Entry(i * time, pa.toFloat()))
            } else {
                //登山、骑行 需要速度
                paceList.add(Entry(i * time, speedH))
            }
            model1 = model
        }
        // The database handle comes from com.bumptech.glide.d.s. When it is null, the
        // UninitializedPropertyAccessException thrown here ends onMapReady before any route or
        // chart is drawn.
        val db = com.bumptech.glide.d.s
            ?: throw UninitializedPropertyAccessException("lateinit property db has not been initialized")
        val stepList = CommonUtils.queryList(db as b2_2, SportStepModel::class, "index == \$0", sport.index)
            as List<SportStepModel>
        CommonUtils.logList("显示运动报表：步数数据-》", stepList)

        // When step records exist, they replace the GPS series. Each record gives pace as seconds
        // per 1000 distance units and speed as 3600 / pace. Example: 120 s over 400 gives pace 300
        // and speed 12.0. The x value is the cumulative record time; zero distance gives pace 0
        // and speed 0.
        if (stepList.isNotEmpty()) {
            paceList.clear()
            var stepTime = 0
            for (stepModel in stepList) {
                AppHelper.logDebug("步数详情-》 $stepModel")
                stepTime += stepModel.time
                var pace = 0
                if (stepModel.distance != 0) {
                    pace = (stepModel.time / (stepModel.distance / 1000f)).toInt()
                }
                val speedH = if (pace == 0) 0f
                else {
                    3600f / pace
                }

                AppHelper.logDebug("计算时速：" + speedH + "   =  3600 /  " + pace)
                // The formatted speed and the minute'second pace string are only written to the
                // log.
                val outputResult = String.format("%.2f", speedH)
                AppHelper.logDebug("计算时速：格式化：".plus(outputResult))

                // 将结果转换为 "分钟'秒" 的字符串
                val pacs = "${pace / 60}'${String.format("%02d", pace % 60)}\""
                AppHelper.logDebug("显示运动报表：配速-》  $pacs")

                val pa = "-${pace}".toInt()
                if (sport.sportType != 4 && sport.sportType != 6) {
                    paceList.add(Entry(stepTime.toFloat(), pa.toFloat()))
                } else {
                    //登山、骑行 需要速度
                    paceList.add(Entry(stepTime.toFloat(), speedH))
                }
            }
        }
        // paceText first takes the average from q0_2.A. Only run types also write it to tvPace
        // here; hiking and cycling rebuild it with q0_2.D from duration and distance.
        paceText = q0_2.A(sport.distance, sport.duration)
        if (SportTypes.runTypes.contains(sport.sportType)) {
            mBind.tvPace.setText("$paceText/")
            mBind.tvPaceUnit.text = q0_2.z()
        } else if (sport.sportType != 4 && sport.sportType != 6) {
            paceText = q0_2.A(sport.distance, sport.duration)
        } else {
            val distance = sport.distance
            paceText = q0_2.D(sport.duration, distance)
        }
        mBind.llChart.tvChartAvg.text = getString(StringIds.today_avg) + " " + paceText
        // When present, fastPace overwrites paceText with the fastest value. For hiking and
        // cycling it becomes speed 3600 / fastPace, scaled by 0.6213712, the kilometres-to-miles
        // factor, when q0_2.L() is false. Example: fastPace 240 gives 15.00, or about 9.32 after
        // scaling.
        val fastPace = sport.fastPace
        if (fastPace != null) {
            val fast = fastPace.toFloat()
            if (sport.sportType != 4 && sport.sportType != 6) {
                paceText = q0_2.U(fast)
            } else {
                val speedH = 3600 / fast
                paceText = if (q0_2.L())
                    CommonUtils.formatNumber(AppHelper.roundFloat(speedH, "00.00"))
                else {
                    CommonUtils.formatNumber(AppHelper.roundFloat(speedH * 0.6213712f, "00.00"))
                }
            }
        }
        mBind.llChart.tvChartFast.text = getString(StringIds.sport_chart_pace_fast) + " " + paceText

        // The pace chart is built only when entries exist. It is styled like the other charts,
        // with formatter 13 on the x axis, PaceAxisFormatter on the left axis and
        // SportDetailsAxisMinimumProvider with code 0.
        if (paceList.isNotEmpty()) {
            mBind.llChart.llPaceChart.visibility = View.VISIBLE
            val textColor = getColor(ColorIds.yellow_heart_color)
            val lineDataSet = m_2(paceList)
            lineDataSet.o(textColor)
            lineDataSet.t(textColor)
            lineDataSet.s(1.0f)
            lineDataSet.I = false
            lineDataSet.A = true
            lineDataSet.x = textColor
            lineDataSet.B = 4
            val xAxis = mBind.llChart.bcPaceChart.getXAxis()
            xAxis.H = 2
            mBind.llChart.bcPaceChart.getAxisRight().a = false
            mBind.llChart.bcPaceChart.getLegend().a = false
            xAxis.s = true
            xAxis.r = false
            xAxis.h(-0.5f)
            xAxis.h(-0.5f)
            xAxis.k(6, true)
            // x-axis label and line colours follow the theme text colour, with white when that
            // colour is empty. The left-axis colours below go through ColorUtils.toColor without
            // that fallback.
            if (getThemeColor()?.textColor != null) {
                val labelColor = getThemeColor()?.textColor
                xAxis.e = if (labelColor != "" && !TextUtils.isEmpty(labelColor)) Color.parseColor(labelColor) else Color.WHITE
                val lineColor = getThemeColor()?.textColor
                xAxis.i = if (lineColor != "" && !TextUtils.isEmpty(lineColor)) Color.parseColor(lineColor) else Color.WHITE
            }
            xAxis.l(BloodGlucoseAxisFormatter(13))
            mBind.llChart.bcPaceChart.getDescription().a = false
            val leftAxis = mBind.llChart.bcPaceChart.getAxisLeft()
            leftAxis.k(6, false)
            // The smallest and largest entries by b() go to leftAxis.h and leftAxis.g. The !!
            // cannot fail because paceList is non-empty inside this block.
            val maxY = paceList.maxByOrNull { it.b() }
            val minY = paceList.minByOrNull { it.b() }
            leftAxis.h(minY!!.b())
            leftAxis.g(maxY!!.b())
            if (getThemeColor()?.textColor != null) {
                leftAxis.e = ColorUtils.toColor(getThemeColor()?.textColor)
                leftAxis.g = ColorUtils.toColor(getThemeColor()?.textColor)
                leftAxis.i = ColorUtils.toColor(getThemeColor()?.textColor)
            }
            leftAxis.s = false
            leftAxis.c(5.0f, 5.0f)
            leftAxis.l(PaceAxisFormatter(this, 1))
            // The provider receives the left axis and code 0; the altitude, cadence and stride
            // charts pass 1, 2 and 3.
            lineDataSet.H = SportDetailsAxisMinimumProvider(leftAxis, 0)
            val lineData = l_2(lineDataSet)
            lineData.i()
            mBind.llChart.bcPaceChart.setData(lineData)
            mBind.llChart.bcPaceChart.invalidate()
            mBind.llChart.bcPaceChart.d(1000)
        }

        // Builds the per-split table. Each row holds the split pace, the cumulative time and the
        // largest single pace inside the split. minPace tracks the smallest split pace, which
        // later scales every bar and the fastest label.
        val list = ArrayList<HashMap<String, Int>>()
        var maxPace = 0
        var minPace = 0

        // Step branch: records are summed until more than 1000 distance units or the last record.
        // Example: 400/120 s, 400/120 s and 300/90 s reach 1100 with 330 s, so the split pace is
        // 330 / 1.1 = 300. totalTime is never reset, so each row's time is cumulative.
        if (stepList.isNotEmpty()) {
            var length = 0f
            var step = 0
            var totalTime = 0

            for (i in 0 until stepList.size) {
                length = stepList[i].distance + length
                totalTime = stepList[i].time + totalTime
                step = stepList[i].time + step

                val pace = stepList[i].time / (stepList[i].distance / 1000f)

                if (maxPace < pace) {
                    maxPace = pace.toInt()
                }
                // A per-record pace above 100000, which includes the infinity from a zero-distance
                // record, replaces maxPace with the current minPace.
                if (pace > 100000f) {
                    maxPace = minPace
                }

                AppHelper.logDebug("计算step距离：$length")

                if (length > 1000f || i == stepList.size - 1) {
                    val splitPace = step / (length / 1000f)
                    // A zero minPace or a zero split pace also takes the assignment, so once a
                    // split pace of 0 occurs, the next split replaces minPace again.
                    if (minPace == 0 || splitPace == 0f || minPace > splitPace) {
                        minPace = splitPace.toInt()
                    }
                    val hashMap = HashMap<String, Int>()
                    hashMap["pace"] = splitPace.toInt()
                    hashMap["time"] = totalTime
                    hashMap["maxPace"] = maxPace
                    list.add(hashMap)
                    AppHelper.logDebug("计算step距离maxPace：" + splitPace + "  maxPace" + maxPace)
                    maxPace = 0
                    step = 0
                    length = 0f
                }
            }
        } else if (gpsList.size > 2) {
            // GPS branch, used only without step records and with more than two points. Metres
            // between consecutive points add up until more than 1000 or the last pair. Each point
            // adds its own time when that is positive, otherwise the last positive time seen,
            // which starts at 0.
            var step = 0
            var totalTime = 0
            var pointTime = 0
            var length = 0f

            for (i in 0 until gpsList.size - 1) {
                val currentLng = gpsList[i].longitude
                val currentLat = gpsList[i].latitude
                length += AppUtils.distanceMeters(
                    currentLng, currentLat, gpsList[i + 1].longitude, gpsList[i + 1].latitude
                )

                AppHelper.logDebug("计算gps距离：$length ++${gpsList[i].time}")
                val time1 = gpsList[i].time
                if (time1 > 0) {
                    pointTime = time1.toInt()
                }
                totalTime += pointTime
                step += pointTime

                // Example: pairs adding 300, 400 and 350 m at 90 s each pass 1000 m at 1050 m
                // after 270 s, so the split pace is 270 / 1.05, about 257 s per km.
                if (length > 1000f || gpsList.size - 2 == i) {
                    val pace = step / (length / 1000f)
                    AppHelper.logDebug("计算gps距离totalTime=：$totalTime  totalDistance$length pace$pace")
                    if (maxPace < pace) {
                        maxPace = pace.toInt()
                    }
                    if (minPace == 0 || pace == 0f || minPace > pace) {
                        minPace = pace.toInt()
                    }
                    val hashMap = HashMap<String, Int>()
                    hashMap["pace"] = pace.toInt()
                    hashMap["time"] = totalTime
                    hashMap["maxPace"] = maxPace
                    list.add(hashMap)

                    step = 0
                    length = 0f
                }
            }
        }

        // Renders one bar per split in list order. The bar fraction is minPace / pace, capped at
        // 1, so the fastest split fills its bar. Example: minPace 300 and pace 360 give 0.833.
        // rowMaxPace is only logged.
        for (i in 0 until list.size) {
            val map = list[i]
            // pace 配速  time 时间
            val pace = map["pace"] as Int
            val time = map["time"] as Int

            val rowMaxPace = if (stepList.isNotEmpty()) map["maxPace"] as Int else maxPace

            var paceProgress = minPace / pace.toFloat()
            if (paceProgress > 1.0f) {
                paceProgress = 1.0f
            }
            AppHelper.logDebug("配速进度：$pace   /   $rowMaxPace  ")
            AppHelper.logDebug("配速进度条：${paceProgress}  ")

            val llPaceList = mBind.llChart.llPaceLineView
            val paceView = LayoutInflater.from(this)
                .inflate(LayoutIds.layout_pace_line, null)
            val pvPace = paceView.findViewById<ProgressBar>(ViewIds.pv_pace_1)
            val tvPace2 = paceView.findViewById<ThemeTextView>(ViewIds.tv_pace_1)

            // Hiking and cycling rows show speed 3600 / pace instead of the q0_2.U text. Example:
            // pace 300 gives 12.00.
            var string = q0_2.U(pace.toFloat())
            if (sportModel?.sportType == 4) {
                val speedH = 3600f / pace.toFloat()
                string = CommonUtils.formatNumber(AppHelper.roundFloat(speedH, "00.00"))
            } else if (sportModel?.sportType == 6) {
                val speedH = 3600f / pace.toFloat()
                string = CommonUtils.formatNumber(AppHelper.roundFloat(speedH, "00.00"))
            }

            // The last row gets a leading "<". That split ends at the final record and can be
            // shorter than the others.
            val label = if (i + 1 == list.size)
                "< ${i + 1}   $string"
            else "  ${i + 1}   $string"
            val barColor = getThemeColor()?.textColor
            pvPace.setPercent(
                paceProgress, label,
                if (barColor != "" && !TextUtils.isEmpty(barColor)) Color.parseColor(barColor) else Color.WHITE
            )

            // The cumulative time at the end of the split goes through AppUtils.formatSecondsHms.
            tvPace2.text = AppUtils.formatSecondsHms(time)

            if (getThemeColor()?.textColor != null) {
                val timeColor = getThemeColor()?.textColor
                tvPace2.setTextColor(
                    if (timeColor != "" && !TextUtils.isEmpty(timeColor)) Color.parseColor(timeColor) else Color.WHITE
                )
            }
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // Rows are added with full width, wrapped height and a 10 px top margin.
            layoutParams.topMargin = 10
            llPaceList.addView(paceView, layoutParams)
        }

        // A positive minPace replaces the fastest label with the fastest split pace. A minPace of
        // 0 keeps the text built from fastPace.
        if (minPace > 0) {//只有运动大于规定配速才能为实际最快配速
            AppHelper.logDebug("输出maxPace2=$minPace")
            mBind.llChart.tvChartFast.text = getString(StringIds.sport_chart_pace_fast) + " " + q0_2.U(minPace.toFloat())
        }

        // With route points, this draws a 10 px polyline in icon_green_color, centres the camera
        // on the middle point at zoom 15, adds the end and start markers and shows the Strava
        // button.
        if (latLngs.isNotEmpty()) {
            val polylineMap = googleMap
            if (polylineMap != null) {
                val polylineOptions = PolylineOptions()
                polylineOptions.addAll(latLngs)
                polylineOptions.width(10.0f)
                polylineOptions.color(getColor(ColorIds.icon_green_color))
                polylineMap.addPolyline(polylineOptions)
            }
            googleMap?.moveCamera(
                CameraUpdateFactory.newLatLngZoom(latLngs[latLngs.size / 2], 15f)
            )
            val startIcon = com.bumptech.glide.c.t(DrawableIds.map_start)
            val endIcon = com.bumptech.glide.c.t(DrawableIds.map_end)
            val endMap = googleMap
            if (endMap != null) {
                val endOptions = MarkerOptions()
                endOptions.icon(endIcon)
                endOptions.position(latLngs.last())
                endOptions.draggable(false)
                endMap.addMarker(endOptions)
            }
            val startMap = googleMap
            if (startMap != null) {
                val startOptions = MarkerOptions()
                startOptions.icon(startIcon)
                startOptions.position(latLngs.first())
                startOptions.draggable(false)
                startMap.addMarker(startOptions)
            }
            mBind.ivStrava.visibility = View.VISIBLE
        }
        // This point is reached only with GPS data, so the three titles map, overview and chart
        // are set only after a route has been drawn, and setupTabStrip reapplies the selection and
        // listener for them.
        mBind.tabStrip.setTitles(*intArrayOf(StringIds.map, StringIds.overview, StringIds.chart))

        setupTabStrip()
    }

    /**
     *  初始化数据
     *
     * @param mSportModel 运动详情数据
     */
    fun bindSportModel(mSportModel: SportModel) {
        // Fills the summary for one workout. The visibility blocks below run in sequence and later
        // blocks overwrite earlier ones, so the final state of llPace, llPaceData, llDataValues
        // and llNoData depends on this order.
        AppHelper.logDebug("运动详情：$mSportModel")

        // With no route, the map is hidden and the static sport image is shown. The image is
        // chosen from the sportModel field, which onGetEvent sets to the same object just before
        // calling here.
        if (gpsModels.isNullOrEmpty()) {
            mBind.ivSportType.visibility = View.VISIBLE
            mBind.llMap.visibility = View.GONE
            sportModel?.let {
                if (deviceType == "DEVICE_CRP") {
                    loadSportMapImageLite(it.sportType)
                } else {
                    loadSportMapImage(it.sportType)
                }
            }
        } else {
            mBind.ivSportType.visibility = View.GONE
            mBind.llMap.visibility = View.VISIBLE
        }

        // A pushed name table keyed by ColorUtils.toSportKey takes priority over the built-in
        // strings; an unknown sport type falls back to the walk string.
        val toSportValues = PushRequestHelper.pushCache
        val toSportKey = ColorUtils.toSportKey(mSportModel.sportType)

        if (toSportValues != null &&
            toSportValues.containsKey(toSportKey.toString())
        ) {
            AppHelper.logDebug("运动类型名：" + toSportValues[toSportKey.toString()])
            val value = toSportValues[toSportKey.toString()] as String?
            mBind.tvSportType.text = value
        } else {
            mBind.tvSportType.text = when (mSportModel.sportType) {
                1 -> { // 步行
                    ResUtils.getString(StringIds.sport_type_walk)
                }
                2 -> { // 跑步
                    ResUtils.getString(StringIds.sport_type_run)
                }
                3 -> { //跑步（室内）
                    ResUtils.getString(StringIds.sport_type_runindoor)
                }
                4 -> { // 登山（户外）
                    ResUtils.getString(StringIds.sport_type_hiking)
                }
                5 -> { // 越野跑
                    ResUtils.getString(StringIds.sport_type_cross_run)
                }
                6 -> { // 骑行
                    ResUtils.getString(StringIds.sport_type_cycing)
                }
                7 -> { // 游泳
                    ResUtils.getString(StringIds.sport_type_swim)
                }
                8 -> { // 羽毛球
                    ResUtils.getString(StringIds.sport_type_badminton)
                }
                9 -> { // 棒球
                    ResUtils.getString(StringIds.sport_type_baseball)
                }
                10 -> { // 篮球
                    ResUtils.getString(StringIds.sport_type_basketball)
                }
                11 -> { // 足球
                    ResUtils.getString(StringIds.sport_type_football)
                }
                12 -> { //跳绳
                    ResUtils.getString(StringIds.sport_type_skipping)
                }
                13 -> { //乒乓球
                    ResUtils.getString(StringIds.sport_type_tabletennis)
                }
                14 -> { // 排球
                    ResUtils.getString(StringIds.sport_type_volleyball)
                }
                15 -> { //瑜伽
                    ResUtils.getString(StringIds.sport_type_yoga)
                }
                17 -> { // 划船机
                    ResUtils.getString(StringIds.sport_type_rower)
                }
                18 -> { // 椭圆机
                    ResUtils.getString(StringIds.sport_type_elliptical)
                }
                19 -> { // 楼梯机
                    ResUtils.getString(StringIds.sport_type_stairClimber)
                }
                20 -> { // 其他训练
                    ResUtils.getString(StringIds.sport_type_workout)
                }
                21 -> { // 高尔夫
                    ResUtils.getString(StringIds.sport_type_golf)
                }
                22 -> { // 健身房
                    ResUtils.getString(StringIds.sport_type_gym)
                }
                27 -> { // 动感单车
                    ResUtils.getString(StringIds.sport_type_spinning)
                }
                28 -> { // 普拉提
                    ResUtils.getString(StringIds.sport_type_pilates)
                }
                29 -> { // 有氧运动
                    ResUtils.getString(StringIds.sport_type_aerobic_exercises)
                }
                30 -> { // 拳击
                    ResUtils.getString(StringIds.sport_type_boxing)
                }
                31 -> { // 溜冰
                    ResUtils.getString(StringIds.sport_type_skipping)
                }
                23 -> { // 板球
                    ResUtils.getString(StringIds.sport_type_cricket)
                }
                16 -> { // 网球
                    ResUtils.getString(StringIds.sport_type_tennis)
                }
                24 -> { // 运动单车
                    ResUtils.getString(StringIds.sport_type_exercisebike)
                }
                25 -> { // 懒人车
                    ResUtils.getString(StringIds.sport_type_lazycar)
                }
                26 -> { // 橄榄球
                    ResUtils.getString(StringIds.sport_type_rugby)
                }
                else -> ResUtils.getString(StringIds.sport_type_walk)
            }
        }

        // CURR_UNIT 1 converts kilometres to miles by 0.6213712 and swaps the unit label. Example:
        // 10.0 becomes 6.21 with format 0.00.
        var distance: Float = mSportModel.distance
        if (PreferenceStore.getInt("CURR_UNIT", 0) == 1) {
            distance *= 0.6213712f
            mBind.tvDistanceUnit.text = OSportApplication.getContext().resources.getString(StringIds.imdistanceunit)
        }

        mBind.tvDistance.text = ColorUtils.formatDecimal(distance, "0.00")

        mBind.tvCaloriesSummary.text = ColorUtils.formatDecimal(mSportModel.calories, "0.00")
        mBind.tvCaloriesTotal.text = ColorUtils.formatDecimal(mSportModel.calories, "0.00")

        // Duration in seconds is formatted for both the summary and the total-duration fields.
        mBind.tvDuration.text = AppUtils.formatDurationSeconds(mSportModel.duration.toInt())
        mBind.tvTotalDuration.text = AppUtils.formatDurationSeconds(mSportModel.duration.toInt())
        mBind.tvSteps.text = mSportModel.steps.toString()

        // Heart-rate rows appear only when the device_support_hr flag is set and the average is
        // positive.
        if (!PreferenceStore.getBoolean("device_support_hr", false)) {
            mBind.llAvgHeartRate.visibility = View.GONE
            mBind.llMaxHeartRate.visibility = View.GONE
            mBind.llMinHeartRate.visibility = View.GONE
        } else {
            if (mSportModel.avgHeartRate > 0) {
                mBind.tvAvgHeartRate.text = "${mSportModel.avgHeartRate} " + ResUtils.getString(StringIds.today_bpm_oneup)
                mBind.tvMaxHeartRate.text = "${mSportModel.maxHeartRate} " + ResUtils.getString(StringIds.today_bpm_oneup)
                mBind.tvMinHeartRate.text = "${mSportModel.minHeartRate} " + ResUtils.getString(StringIds.today_bpm_oneup)
            } else {
                mBind.llAvgHeartRate.visibility = View.GONE
                mBind.llMaxHeartRate.visibility = View.GONE
                mBind.llMinHeartRate.visibility = View.GONE
            }
        }

        // Chart title and unit default to pace in min/km; hiking and cycling switch them to
        // realtime speed per hour below.
        mBind.llChart.tvChartTitle.text = ResUtils.getString(StringIds.sport_chart_pace)
        mBind.llChart.tvChartUnit.text = "min/km"

        // Run types show average pace. Every other type, hiking and cycling included, shows
        // average speed through q0_2.D and q0_2.E.
        if (SportTypes.runTypes.contains(mSportModel.sportType)) {
            paceText = q0_2.A(mSportModel.distance, mSportModel.duration)
            mBind.tvPaceUnit.text = q0_2.z()
            mBind.tvPaceLabel.text = ResUtils.getString(StringIds.sport_avg_pace)
        } else if (mSportModel.sportType != 4 && mSportModel.sportType != 6) {
            val sportDistance = mSportModel.distance
            paceText = q0_2.D(mSportModel.duration, sportDistance)
            mBind.tvPaceUnit.text = q0_2.E()
            mBind.tvPaceLabel.text = ResUtils.getString(StringIds.gps_current_avgpeed)
        } else {
            val sportDistance = mSportModel.distance
            paceText = q0_2.D(mSportModel.duration, sportDistance)
            mBind.tvPaceUnit.text = q0_2.E()
            mBind.tvPaceLabel.text = ResUtils.getString(StringIds.gps_current_avgpeed)
            mBind.llChart.tvChartTitle.text = ResUtils.getString(StringIds.gps_current_realtimespeed)
            mBind.llChart.tvChartUnit.text = q0_2.z() + "/h"
        }
        // A positive stored pace overrides the average above. Hiking on devices other than
        // DEVICE_FUNDO shows speed: distance * 1000 and duration go to NumberUtils.ratio, the
        // result is multiplied by 3.6, the metres-per-second to kilometres-per-hour factor, and
        // scaled by 0.6213712 when q0_2.L() is false. Other types format the stored pace with
        // q0_2.U. A zero, negative or null pace shows paceText.
        if (mSportModel.pace != null) {
            if (mSportModel.pace!! > 0) {
                AppHelper.logDebug("平均配速：" + mSportModel.pace)
                if (mSportModel.sportType == 4 && !DeviceUtils.isDeviceType("DEVICE_FUNDO")) {
                    var speed: Double = NumberUtils.ratio(mSportModel.distance * 1000, mSportModel.duration) * 3.6
                    mBind.tvPaceUnit.text = q0_2.z() + "/h"
                    if (!q0_2.L()) {
                        speed *= 0.6213712f.toDouble()
                    }
                    AppHelper.logDebug("speed: $speed")
                    mBind.tvPace.text = ColorUtils.formatDecimal(speed.toFloat(), "0.00")
                } else {
                    val formatPace = q0_2.U(mSportModel.pace!!.toFloat())
                    mBind.tvPaceUnit.text = q0_2.z()
                    mBind.tvPace.text = formatPace
                }
            } else {
                mBind.tvPace.text = paceText
            }
        } else {
            mBind.tvPace.text = paceText
        }

        mBind.llChart.tvChartAvg.text = getString(StringIds.today_avg) + " " + paceText
        // fastPace overwrites paceText before the fast label, so after this method paceText holds
        // the fastest value whenever one exists.
        mSportModel.fastPace?.let {
            paceText = q0_2.U(it.toFloat())
        }

        mBind.llChart.tvChartFast.text = getString(StringIds.sport_chart_pace_fast) + " " + paceText
        // startTime is in seconds and multiplied by 1000 for Date.
        mBind.tvStartTime.text = DateUtils.formatTimeWithPattern(
            "yyyy-MM-dd HH:mm", Date(mSportModel.startTime * 1000)
        )
        // The name is written here and again in onResume when it is non-empty.
        mBind.tvUserName.text = UserDataRepository.getUserInfo().name

        val noGpsModel = gpsModels.isNullOrEmpty()

        // Per-type layout: cycling hides the speed row and shows calories when there is no route.
        // Types 19 to 21 and the listed non-distance sports hide the pace blocks and the bottom
        // bar, and choose between the data values and the no-data panel from calories or distance.
        when (mSportModel.sportType) {
            6 -> {
                if (noGpsModel) {
                    showCalories(mSportModel)//显示卡路里
                }
                mBind.llSpeed.visibility = View.GONE
            }
            21, 20, 19 -> {
                mBind.llSpeed.visibility = View.GONE
                mBind.llPaceData.visibility = View.GONE
                if (mSportModel.calories > 0 || mSportModel.distance > 0) {
                    mBind.llDataValues.visibility = View.VISIBLE
                    mBind.llNoData.visibility = View.GONE
                } else {
                    mBind.llNoData.visibility = View.VISIBLE
                    mBind.llDataValues.visibility = View.GONE
                }
                mBind.llBottom.visibility = View.GONE
                mBind.llPace.visibility = View.GONE
            }
            7, 8, 9, 10, 11, 12, 13, 14, 15, 22, 18, 17, 16, 27, 28, 29, 30, 31, 24, 25, 26, 23 -> {
                mBind.llSpeed.visibility = View.GONE
                mBind.llPaceData.visibility = View.GONE
                mBind.llPace.visibility = View.GONE
                if (mSportModel.calories > 0 || mSportModel.distance > 0) {
                    mBind.llDataValues.visibility = View.VISIBLE
                    mBind.llNoData.visibility = View.GONE
                } else {
                    mBind.llNoData.visibility = View.VISIBLE
                    mBind.llDataValues.visibility = View.GONE
                }
                mBind.llBottom.visibility = View.GONE
                showCalories(mSportModel)//显示卡路里
            }
        }
        // Any type outside this list that has no route gets the same calorie-only layout. This
        // also covers types such as 6, 7, 12 and 19 to 23, and unknown values.
        if (!listOf(
                1, 2, 3, 4, 5, 8, 9, 10, 11, 13, 14, 15, 16, 17, 18, -23, 24, 25, 26, 27, 28, 29, 30,
                31, 32, 33, 50, 51
            ).contains(mSportModel.sportType) && noGpsModel
        ) {
            mBind.llSpeed.visibility = View.GONE
            mBind.llPaceData.visibility = View.GONE
            mBind.llPace.visibility = View.GONE
            if (mSportModel.calories > 0 || mSportModel.distance > 0) {
                mBind.llDataValues.visibility = View.VISIBLE
                mBind.llNoData.visibility = View.GONE
            } else {
                mBind.llNoData.visibility = View.VISIBLE
                mBind.llDataValues.visibility = View.GONE
            }
            mBind.llBottom.visibility = View.GONE
            showCalories(mSportModel)//显示卡路里
        }

        // A null pace or one below 1 hides the pace row.
        if (mSportModel.pace == null) {
            mBind.llPace.visibility = View.GONE
        } else if (mSportModel.pace!! < 1) {
            mBind.llPace.visibility = View.GONE
        }
        // Active time is the duration minus pauseTime. Example: 1800 s with a 120 s pause shows
        // 1680 s.
        mBind.tvActiveDuration.text = AppUtils.formatDurationSeconds(mSportModel.duration.toInt() - mSportModel.pauseTime)

        // Zero or negative distance hides every pace element. Since distance is not positive here,
        // calories alone decide between data values and the no-data panel.
        if (mSportModel.distance <= 0) {
            mBind.llPace.visibility = View.GONE
            mBind.llSpeed.visibility = View.GONE
            mBind.llPaceData.visibility = View.GONE
            if (mSportModel.calories > 0 || mSportModel.distance > 0) {
                mBind.llDataValues.visibility = View.VISIBLE
                mBind.llNoData.visibility = View.GONE
            } else {
                mBind.llNoData.visibility = View.VISIBLE
                mBind.llDataValues.visibility = View.GONE
            }
            mBind.llBottom.visibility = View.GONE
        }

        // Runs last: a null or negative pace makes llDataValues visible again, even if an earlier
        // block showed the no-data panel.
        if (mSportModel.pace == null) {
            mBind.llDataValues.visibility = View.VISIBLE
            mBind.llPaceData.visibility = View.GONE
            mBind.llPace.visibility = View.GONE
        } else if (mSportModel.pace!! < 0) {
            mBind.llDataValues.visibility = View.VISIBLE
            mBind.llPaceData.visibility = View.GONE
            mBind.llPace.visibility = View.GONE
        }

        // Each chart method queries its own records by workout index and shows its section only
        // when records exist.
        showHeartRateChart(mSportModel)
        showCadenceChart(mSportModel)
        showStrideChart(mSportModel)
        showAltitudeChart(mSportModel)
        showLapList(mSportModel)

        // The adapter is created after showLapList, so it receives the refilled lapList.
        mBind.llLaps.rvLaps.layoutManager = LinearLayoutManager(this)
        val numberTurnsAdapter = SportNumberTurnsAdapter(LayoutIds.item_number_turns, lapList)
        mBind.llLaps.rvLaps.adapter = numberTurnsAdapter
    }

    /**
     * 显示卡路里
     *
     * @param mSportModel 数据
     */
    fun showCalories(mSportModel: SportModel) {
        // With calories or distance, the distance field is reused to show calories with the
        // calorie unit, and the distance info row is hidden. Otherwise the no-data panel is shown
        // and the total duration is still written.
        if (mSportModel.calories > 0 || mSportModel.distance > 0) {
            mBind.llDistanceInfo.visibility = View.GONE
            mBind.llBottom.visibility = View.GONE
            mBind.tvDistance.text = "" + AppHelper.roundFloat(mSportModel.calories, "0.00")
            mBind.tvDistanceUnit.text = getString(StringIds.caloriesunit)
            mBind.llNoData.visibility = View.GONE
            mBind.llCalories.visibility = View.VISIBLE
        } else {
            mBind.llNoData.visibility = View.VISIBLE
            mBind.llDataValues.visibility = View.GONE
            mBind.llPaceData.visibility = View.GONE
            mBind.llBottom.visibility = View.GONE
            mBind.llCalories.visibility = View.GONE
            mBind.tvTotalDuration.text = AppUtils.formatDurationSeconds(mSportModel.duration.toInt())
        }
        AppHelper.logDebug("输出sport.calories=" + mSportModel.calories + "++" + mSportModel.distance)
    }

    /**
     * 显示圈数
     *
     * @param mSportModel 数据
     */
    fun showLapList(mSportModel: SportModel) {
        // Lap rows are queried by workout index and sorted ascending through
        // StringResourceUtils.findSorted. The handle check and query run before anything else, so
        // a null handle throws before the lap section is touched.
        val db = com.bumptech.glide.d.s
            ?: throw UninitializedPropertyAccessException("lateinit property db has not been initialized")
        val laps = StringResourceUtils.findSorted(
            (db as b2_2).j(SportOneLapModel::class, "index == \$0", mSportModel.index), dp.b.ASCENDING
        ) as List<SportOneLapModel>
        CommonUtils.logList("查询到的运动圈数数据：", laps)
        if (laps.isNotEmpty()) {
            // Showing the lap section hides llPaceChart here, so laps and the pace chart do not
            // appear together from this point.
            mBind.llLaps.llLapsContent.visibility = View.VISIBLE
            mBind.llChart.llPaceChart.visibility = View.GONE
            lapList.clear()

            val distanceOneLap = mSportModel.intDistance
            val time = mSportModel.startTime
            var serial = 0
            var lastLapEndTime = 0
            // lapEndTime is cumulative, so each lap's time is its difference from the previous
            // end. Example: ends at 300 and 610 give laps of 300 and 310. Serial numbers start at
            // 1.
            for (model in laps) {
                serial++
                val lapEndTime = model.lapEndTime.toInt()
                val lapTime = lapEndTime - lastLapEndTime
                lapList.add(
                    SportOneLapData(serial, model.lapId, model.avgHeartRate, lapTime, lapEndTime, time)
                )
                lastLapEndTime = lapEndTime
            }
            AppHelper.logDebug("输出distanceOneLap=￥$distanceOneLap")
            // The lap distance label fills the %s in the plan_run_distance string with 1.0.
            if (distanceOneLap > 0) {
                mBind.llLaps.tvLapDistance.text = getString(StringIds.plan_run_distance).replace("%s", "1.0")
            } else {
                mBind.llLaps.tvLapDistance.text = getString(StringIds.plan_run_distance).replace("%s", "1.0")
            }
        } else {
            mBind.llLaps.llLapsContent.visibility = View.GONE
        }
    }

    /**
     * 显示心率图表与心率区间
     *
     * @param sportModel 运动数据
     */
    fun showHeartRateChart(sportModel: SportModel) {
        // Cleared first so a repeated call does not append to earlier samples.
        heartRateList.clear()

        //查询心率数据
        val db = com.bumptech.glide.d.s
            ?: throw UninitializedPropertyAccessException("lateinit property db has not been initialized")
        val listSportHr = CommonUtils.queryList(db as b2_2, SportHrModel::class, "index == \$0", sportModel.index)
            as List<SportHrModel>
        AppHelper.logDebug("显示运动报表：心率数据-》$listSportHr")

        // Duration in whole seconds, used for both the sample spacing and the zone shares.
        val f = sportModel.duration.toInt()

        if (listSportHr.isNotEmpty()) {
            mBind.llHeart.llHeartContent.visibility = View.VISIBLE
            // Samples are spread evenly over the duration with integer division. Example: 1800 s
            // over 7 samples gives 257 s each, and the first point sits at 257, not at 0.
            val stepTime = f / listSportHr.size
            var addTime = 0
            var t3sl = 0f
            var t5sl = 0f
            var t6sl = 0f
            var t7sl = 0f
            var t8sl = 0f
            var t9sl = 0f

            for (item in listSportHr) {
                addTime += stepTime
                heartRateList.add(Entry(addTime.toFloat(), item.heartRate.toFloat()))
                val heartRate = item.heartRate
                // Zone bounds in beats per minute: above 183, 161 to 183, 140 to 160, 119 to 139,
                // 98 to 118, and below 98. Each sample adds its share of seconds to exactly one
                // zone.
                if (heartRate > 183) {
                    t3sl += stepTime.toFloat()
                } else if (heartRate in 161..183) {
                    t5sl += stepTime.toFloat()
                } else if (heartRate in 140 until 161) {
                    t6sl += stepTime.toFloat()
                } else if (heartRate in 119 until 140) {
                    t7sl += stepTime.toFloat()
                } else if (heartRate in 98 until 119) {
                    t8sl += stepTime.toFloat()
                } else {
                    t9sl += stepTime.toFloat()
                }
            }
            // If the workout carries any device zone minutes, these replace the computed totals at
            // minutes * 60, assigned Low, Mid, High, Max and Top to the first five displays, and
            // the last zone gets the remaining duration. Example: 1800 s with 10, 5, 3, 1 and 0
            // minutes leaves 1800 - 1140 = 660 s.
            if (sportModel.limitMinTop != 0 || sportModel.limitMinMax != 0 || sportModel.limitMinHigh != 0 || sportModel.limitMinMid != 0 || sportModel.limitMinLow != 0) {
                AppHelper.logDebug("sport.limit==￥${sportModel.limitMinLow} +${sportModel.limitMinMid}+${sportModel.limitMinHigh}")
                t3sl = sportModel.limitMinLow * 60f
                t5sl = sportModel.limitMinMid * 60f
                t6sl = sportModel.limitMinHigh * 60f
                t7sl = sportModel.limitMinMax * 60f
                t8sl = sportModel.limitMinTop * 60f
                t9sl = f - (sportModel.limitMinLow + sportModel.limitMinMid + sportModel.limitMinHigh + sportModel.limitMinMax + sportModel.limitMinTop) * 60f
            }

            mBind.llHeart.tvHeartFast.text = getString(StringIds.sport_chart_pace_fast) + " " + sportModel.maxHeartRate
            mBind.llHeart.tvHeartAvg.text = getString(StringIds.today_avg) + " " + sportModel.avgHeartRate
            mBind.llHeart.tvHeartSlow.text = getString(StringIds.sport_slowly) + " " + sportModel.minHeartRate

            // Each progress bar shows its zone's share of the total duration. Example: 660 s of
            // 1800 s gives 0.367.
            val duration = f.toFloat()
            mBind.llHeart.tvZoneLimitTime.text = AppUtils.formatDurationSeconds(t3sl.toInt()) + " " + minuteShort
            mBind.llHeart.pbZoneLimit.setPercent(t3sl / duration)
            mBind.llHeart.tvZoneAnaerobicTime.text = AppUtils.formatDurationSeconds(t5sl.toInt()) + " " + minuteShort
            mBind.llHeart.pbZoneAnaerobic.setPercent(t5sl / duration)
            mBind.llHeart.tvZoneAerobicTime.text = AppUtils.formatDurationSeconds(t6sl.toInt()) + " " + minuteShort
            mBind.llHeart.pbZoneAerobic.setPercent(t6sl / duration)
            mBind.llHeart.tvZoneFatBurnTime.text = AppUtils.formatDurationSeconds(t7sl.toInt()) + " " + minuteShort
            mBind.llHeart.pbZoneFatBurn.setPercent(t7sl / duration)
            mBind.llHeart.tvZoneWarmUpTime.text = AppUtils.formatDurationSeconds(t8sl.toInt()) + " " + minuteShort
            mBind.llHeart.pbZoneWarmUp.setPercent(t8sl / duration)
            mBind.llHeart.tvZoneRelaxTime.text = AppUtils.formatDurationSeconds(t9sl.toInt()) + " " + minuteShort
            mBind.llHeart.pbZoneRelax.setPercent(t9sl / duration)
            // The line colour comes from pick_heart_color. The styling matches the other charts
            // apart from the fixed left-axis values below.
            val statusBarBlackColor = CommonUtils.getResColor(OSportApplication, ColorIds.pick_heart_color)
            val lineDataSet = m_2(heartRateList)
            lineDataSet.o(statusBarBlackColor)
            lineDataSet.t(statusBarBlackColor)
            lineDataSet.s(1.0f)
            lineDataSet.A = true
            lineDataSet.I = false
            lineDataSet.x = statusBarBlackColor
            lineDataSet.y = 80
            lineDataSet.B = 4

            val chart = mBind.llHeart.bcHeartChart
            val xAxis = chart.getXAxis()
            xAxis.H = 2
            chart.getAxisRight().a = false
            chart.getLegend().a = false
            xAxis.s = true
            xAxis.r = false
            xAxis.k(6, false)
            xAxis.h(-0.5f)
            if (getThemeColor()?.textColor != null) {
                val labelColor = getThemeColor()?.textColor
                xAxis.e = if (labelColor != "" && !TextUtils.isEmpty(labelColor)) Color.parseColor(labelColor) else Color.WHITE
                val lineColor = getThemeColor()?.textColor
                xAxis.i = if (lineColor != "" && !TextUtils.isEmpty(lineColor)) Color.parseColor(lineColor) else Color.WHITE
            }
            xAxis.l(BloodGlucoseAxisFormatter(12))
            chart.getDescription().a = false
            val leftAxis = chart.getAxisLeft()
            leftAxis.k(7, false)
            if (getThemeColor()?.textColor != null) {
                leftAxis.e = ColorUtils.toColor(getThemeColor()?.textColor)
                leftAxis.g = ColorUtils.toColor(getThemeColor()?.textColor)
                leftAxis.i = ColorUtils.toColor(getThemeColor()?.textColor)
            }
            // The left axis receives the fixed values 0 and 199 through h and g, while the pace,
            // altitude, cadence and stride charts pass their data extremes.
            leftAxis.h(0.0f)
            leftAxis.g(199.0f)
            leftAxis.s = false
            leftAxis.c(5.0f, 5.0f)
            val lineData = l_2(lineDataSet)
            lineData.i()
            chart.setData(lineData)
            chart.invalidate()
            chart.d(1000)
        }
    }

    /**
     * Altitude rows are queried by index and sorted ascending. The x value is each row's own time,
     * not a running sum.
     */
    fun showAltitudeChart(mSportModel: SportModel) {
        val db = com.bumptech.glide.d.s
            ?: throw UninitializedPropertyAccessException("lateinit property db has not been initialized")
        val queryAltitudes = StringResourceUtils.findSorted(
            (db as b2_2).j(SportAltitudeModel::class, "index == \$0", mSportModel.index), dp.b.ASCENDING
        ) as List<SportAltitudeModel>
        CommonUtils.logList("查询到的海拔数据：", queryAltitudes)
        if (queryAltitudes.isNotEmpty()) {
            // Cleared only when new rows exist, so an empty query leaves any earlier altitude
            // points in the list.
            altitudeList.clear()

            mBind.llAltitude.llAltitudeContent.visibility = View.VISIBLE
            for (model in queryAltitudes) {
                altitudeList.add(Entry(model.time.toFloat(), model.altitude.toFloat()))
            }
            // CURR_UNIT 0 keeps metres; any other value converts by 100 / 30.48, the number of
            // centimetres in a foot. Example: 100 gives about 328.08. The Number is printed
            // without formatting.
            val ascend: Number = if (PreferenceStore.getInt("CURR_UNIT", 0) == 0) mSportModel.totalAscend else mSportModel.totalAscend * 100 / 30.48f
            val descend: Number = if (PreferenceStore.getInt("CURR_UNIT", 0) == 0) mSportModel.totalDescend else mSportModel.totalDescend * 100 / 30.48f
            mBind.llAltitude.tvAltitudeGain.text = getString(StringIds.cumulative_elevation_gain) + " " + ascend
            mBind.llAltitude.tvAltitudeLoss.text = getString(StringIds.cumulative_elevation_loss) + " " + descend
            // The unit label is the metre string for CURR_UNIT 0 and the ftin string otherwise.
            val m = if (PreferenceStore.getInt("CURR_UNIT", 0) == 0) getString(StringIds.mdistanceunit) else getString(StringIds.ftin)
            mBind.llAltitude.tvAltitudeUnit.text = m
            // This check is true after the loop over a non-empty result. The chart uses formatters
            // 8 and 9 and provider code 1.
            if (altitudeList.isNotEmpty()) {
                val statusBarBlackColor = CommonUtils.getResColor(OSportApplication, ColorIds.colorSportAltitude)
                val lineDataSetAltitude = m_2(altitudeList)
                lineDataSetAltitude.o(statusBarBlackColor)
                lineDataSetAltitude.t(statusBarBlackColor)
                lineDataSetAltitude.s(1.0f)
                lineDataSetAltitude.A = true
                lineDataSetAltitude.I = false
                lineDataSetAltitude.x = statusBarBlackColor
                lineDataSetAltitude.y = 80
                lineDataSetAltitude.B = 4

                val chart = mBind.llAltitude.lcAltitudeChart
                val xAxis = chart.getXAxis()
                xAxis.H = 2
                chart.getAxisRight().a = false
                chart.getLegend().a = false
                xAxis.s = true
                xAxis.r = false
                xAxis.k(6, true)
                xAxis.h(-0.5f)
                xAxis.l(BloodGlucoseAxisFormatter(8))
                if (getThemeColor()?.textColor != null) {
                    val labelColor = getThemeColor()?.textColor
                    xAxis.e = if (labelColor != "" && !TextUtils.isEmpty(labelColor)) Color.parseColor(labelColor) else Color.WHITE
                    val lineColor = getThemeColor()?.textColor
                    xAxis.i = if (lineColor != "" && !TextUtils.isEmpty(lineColor)) Color.parseColor(lineColor) else Color.WHITE
                }
                chart.getDescription().a = false
                val leftAxis = chart.getAxisLeft()
                leftAxis.k(6, false)
                val maxY = altitudeList.maxByOrNull { it.b() }
                val minY = altitudeList.minByOrNull { it.b() }
                leftAxis.h(minY!!.b())
                // 10 is added to the largest b() value before it goes to leftAxis.g.
                leftAxis.g(maxY!!.b() + 10)
                if (getThemeColor()?.textColor != null) {
                    leftAxis.e = ColorUtils.toColor(getThemeColor()?.textColor)
                    leftAxis.g = ColorUtils.toColor(getThemeColor()?.textColor)
                    leftAxis.i = ColorUtils.toColor(getThemeColor()?.textColor)
                }
                leftAxis.s = false
                leftAxis.c(5.0f, 5.0f)
                leftAxis.l(BloodGlucoseAxisFormatter(9))
                lineDataSetAltitude.H = SportDetailsAxisMinimumProvider(leftAxis, 1)
                val lineData = l_2(lineDataSetAltitude)
                lineData.i()
                chart.setData(lineData)
                chart.invalidate()
                chart.d(1000)
            }
        }
    }

    /**
     * Cadence per record is steps divided by time, in steps per second, and the labels multiply by
     * 60. Example: 180 steps in 60 s gives 3.0, shown as 180. A record with time 0 gets cadence 0.
     */
    fun showCadenceChart(mSportModel: SportModel) {
        val db = com.bumptech.glide.d.s
            ?: throw UninitializedPropertyAccessException("lateinit property db has not been initialized")
        val queryListSteps = CommonUtils.queryList(db as b2_2, SportStepModel::class, "index == \$0", mSportModel.index)
            as List<SportStepModel>
        CommonUtils.logList("查询到的步数数据：", queryListSteps)

        if (queryListSteps.isNotEmpty()) {
            cadenceList.clear()
            mBind.llCadence.llCadenceContent.visibility = View.VISIBLE

            // The largest per-record cadence seen, starting at 0.
            var maxY = 0.0f
            var allStep = 0
            var addTime = 0
            for (model in queryListSteps) {
                addTime += model.time
                allStep += model.steps
                val cadence = if (model.time != 0) {
                    model.steps.toFloat() / model.time
                } else {
                    0f
                }
                if (cadence > maxY) {
                    maxY = cadence
                }
                AppHelper.logDebug("步频填充的数据：" + addTime + "   " + cadence + "  " + allStep)
                cadenceList.add(Entry(addTime.toFloat(), cadence))
            }

            val minute = 60f
            // The average is total steps over total time times 60, and the fastest is the largest
            // per-record cadence times 60; toInt truncates both.
            mBind.llCadence.tvCadenceAvg.text = getString(StringIds.today_avg) + " " + (allStep.toFloat() / addTime * minute).toInt()
            mBind.llCadence.tvCadenceFast.text = getString(StringIds.sport_chart_pace_fast) + " " + (maxY * minute).toInt()
            if (cadenceList.isNotEmpty()) {
                // Chart colour colorSportWalk, with x formatter 10, left formatter 11 and provider
                // code 2.
                val statusBarBlackColor = CommonUtils.getResColor(OSportApplication, ColorIds.colorSportWalk)
                val lineDataSetCadence = m_2(cadenceList)
                lineDataSetCadence.o(statusBarBlackColor)
                lineDataSetCadence.t(statusBarBlackColor)
                lineDataSetCadence.s(1.0f)
                lineDataSetCadence.A = true
                lineDataSetCadence.I = false
                lineDataSetCadence.x = statusBarBlackColor
                lineDataSetCadence.y = 80
                lineDataSetCadence.B = 4

                val chart = mBind.llCadence.lcCadenceChart
                val xAxis = chart.getXAxis()
                xAxis.H = 2
                chart.getAxisRight().a = false
                chart.getLegend().a = false
                xAxis.s = true
                xAxis.r = false
                xAxis.k(6, true)
                xAxis.h(-0.5f)
                if (getThemeColor()?.textColor != null) {
                    val labelColor = getThemeColor()?.textColor
                    xAxis.e = if (labelColor != "" && !TextUtils.isEmpty(labelColor)) Color.parseColor(labelColor) else Color.WHITE
                    val lineColor = getThemeColor()?.textColor
                    xAxis.i = if (lineColor != "" && !TextUtils.isEmpty(lineColor)) Color.parseColor(lineColor) else Color.WHITE
                }
                xAxis.l(BloodGlucoseAxisFormatter(10))
                chart.getDescription().a = false
                val leftAxis = chart.getAxisLeft()
                leftAxis.k(6, false)
                // The !! is safe because cadenceList was filled from a non-empty result.
                val maxEntry = cadenceList.maxByOrNull { it.b() }
                val minEntry = cadenceList.minByOrNull { it.b() }
                leftAxis.h(minEntry!!.b())
                leftAxis.g(maxEntry!!.b())
                if (getThemeColor()?.textColor != null) {
                    leftAxis.e = ColorUtils.toColor(getThemeColor()?.textColor)
                    leftAxis.g = ColorUtils.toColor(getThemeColor()?.textColor)
                    leftAxis.i = ColorUtils.toColor(getThemeColor()?.textColor)
                }
                leftAxis.s = false
                leftAxis.c(5.0f, 5.0f)
                leftAxis.l(BloodGlucoseAxisFormatter(11))
                lineDataSetCadence.H = SportDetailsAxisMinimumProvider(leftAxis, 2)
                val lineData = l_2(lineDataSetCadence)
                lineData.i()
                chart.setData(lineData)
                chart.invalidate()
                chart.d(1000)
            }
        }
    }

    /**
     * Stride per record is distance divided by steps, and times 100 it gives centimetres when
     * distance is in metres. Records with 0 steps get stride 0. maxTime holds the largest stride,
     * not a time.
     */
    fun showStrideChart(mSportModel: SportModel) {
        val db = com.bumptech.glide.d.s
            ?: throw UninitializedPropertyAccessException("lateinit property db has not been initialized")
        val queryListSteps = CommonUtils.queryList(db as b2_2, SportStepModel::class, "index == \$0", mSportModel.index)
            as List<SportStepModel>
        CommonUtils.logList("查询到的步数数据：", queryListSteps)

        if (queryListSteps.isNotEmpty()) {
            strideList.clear()

            mBind.llStride.llStrideContent.visibility = View.VISIBLE
            var maxTime = 0f
            var allStep = 0
            var allDistance = 0
            var addTime = 0
            for (model in queryListSteps) {
                addTime += model.time
                allStep += model.steps
                allDistance += model.distance
                val stride = if (model.steps != 0) {
                    model.distance.toFloat() / model.steps
                } else {
                    0f
                }
                if (stride > maxTime) {
                    maxTime = stride
                }
                AppHelper.logDebug("步频填充的数据：" + addTime + "   " + stride)
                strideList.add(Entry(addTime.toFloat(), stride))
            }
            val centimeter = 100f
            // Imperial display splits centimetres into feet and inches. Example: 75 cm gives 75 /
            // 30.48 = 2 ft and (75 % 30.48) / 2.54 = 14.04 / 2.54 = 5 in, shown as 2'5".
            val cadence = allDistance.toFloat() / allStep * centimeter
            val avgText: Any = if (PreferenceStore.getInt("CURR_UNIT", 0) == 0) cadence.toInt()
            else "${(cadence / 30.48f).toInt()}'${(cadence % 30.48f / 2.54f).toInt()}\""
            mBind.llStride.tvStrideAvg.text = getString(StringIds.today_avg) + " " + avgText
            val maxText: Any
            // The unit label is set only here: cm for CURR_UNIT 0 and the ftin string otherwise.
            // The largest stride is converted the same way as the average.
            if (PreferenceStore.getInt("CURR_UNIT", 0) == 0) {
                mBind.llStride.tvStrideUnit.text = "cm"
                maxText = (maxTime * centimeter).toInt()
            } else {
                mBind.llStride.tvStrideUnit.text = OSportApplication.getContext().resources.getString(StringIds.ftin)
                val maxStride = maxTime * centimeter
                maxText = "${(maxStride / 30.48f).toInt()}'${(maxStride % 30.48f / 2.54f).toInt()}\""
            }
            mBind.llStride.tvStrideFast.text = getString(StringIds.sport_chart_pace_fast) + " " + maxText
            if (strideList.isNotEmpty()) {
                // Chart colour colorLgreen, with formatters 14 and 15 and provider code 3.
                val statusBarBlackColor = CommonUtils.getResColor(OSportApplication, ColorIds.colorLgreen)
                val lineDataSetStride = m_2(strideList)
                lineDataSetStride.o(statusBarBlackColor)
                lineDataSetStride.t(statusBarBlackColor)
                lineDataSetStride.s(1.0f)
                lineDataSetStride.A = true
                lineDataSetStride.I = false
                lineDataSetStride.x = statusBarBlackColor
                lineDataSetStride.y = 80
                lineDataSetStride.B = 4

                val chart = mBind.llStride.lcStrideChart
                val xAxis = chart.getXAxis()
                xAxis.H = 2
                chart.getAxisRight().a = false
                chart.getLegend().a = false
                xAxis.s = true
                xAxis.r = false
                xAxis.k(6, true)
                xAxis.h(-0.5f)
                if (getThemeColor()?.textColor != null) {
                    val labelColor = getThemeColor()?.textColor
                    xAxis.e = if (labelColor != "" && !TextUtils.isEmpty(labelColor)) Color.parseColor(labelColor) else Color.WHITE
                    val lineColor = getThemeColor()?.textColor
                    xAxis.i = if (lineColor != "" && !TextUtils.isEmpty(lineColor)) Color.parseColor(lineColor) else Color.WHITE
                }
                xAxis.l(BloodGlucoseAxisFormatter(14))
                chart.getDescription().a = false
                val leftAxis = chart.getAxisLeft()
                leftAxis.k(6, false)
                val maxY = strideList.maxByOrNull { it.b() }
                val minY = strideList.minByOrNull { it.b() }
                leftAxis.h(minY!!.b())
                leftAxis.g(maxY!!.b())
                if (getThemeColor()?.textColor != null) {
                    leftAxis.e = ColorUtils.toColor(getThemeColor()?.textColor)
                    leftAxis.g = ColorUtils.toColor(getThemeColor()?.textColor)
                    leftAxis.i = ColorUtils.toColor(getThemeColor()?.textColor)
                }
                leftAxis.s = false
                leftAxis.c(5.0f, 5.0f)
                leftAxis.l(BloodGlucoseAxisFormatter(15))
                lineDataSetStride.H = SportDetailsAxisMinimumProvider(leftAxis, 3)
                val lineData = l_2(lineDataSetStride)
                lineData.i()
                chart.setData(lineData)
                chart.invalidate()
                chart.d(1000)
            }
        }
    }
}

// The columns and theme colours under the names this screen reads them by.
private val DataColorModel.textColor: String? get() = globalTextColor
/**
 * Used for the labels and units in the initView colour chain.
 */
private val DataColorModel.subTextColor: String? get() = grayTextColor
/**
 * Used for the back and share icon tints on themes other than white.
 */
private val DataColorModel.iconColor: String? get() = navImageColor
/**
 * Background of contentLayout on themes other than white.
 */
private val DataColorModel.cardColor: String? get() = homeCellBackColor
/**
 * Passed in degrees to LatLng for the route, the markers and the distance measurements.
 */
private val GpsModel.latitude: Double get() = lat
private val GpsModel.longitude: Double get() = lon
/**
 * Per-record time, summed as seconds by the split, cadence and stride code.
 */
private val SportStepModel.time: Int get() = consumeTime
private val SportStepModel.steps: Int get() = step
private val SportHrModel.heartRate: Int get() = value
/**
 * The cumulative end time of the lap; showLapList takes differences between consecutive values.
 */
private val SportOneLapModel.lapEndTime: Int get() = lapTime
/**
 * Stored as lapId on each SportOneLapData row.
 */
private val SportOneLapModel.lapId: Int get() = oneLapPack
