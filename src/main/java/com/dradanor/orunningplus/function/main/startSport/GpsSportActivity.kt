/*
 * Runs a phone-GPS sport from countdown to saved record. initInfo reads the extras and registers
 * for EventBus; onCreate drives the MapView toward onMapReady; initData creates the location
 * client and the TextToSpeech whose ready listener starts the countdown that ends in startSport.
 * While the sport runs, a one-second RxJava interval feeds SportTimerConsumer, fused fixes arrive
 * through SportLocationCallback, and watch data arrives through onGetEvent. Pause and restart stop
 * and resume both sources and send the watch a state number. The sport ends either in
 * onSportTooShort, which keeps nothing, or in saveSportData, which writes the record and its GPS
 * points and opens the details screen.
 */
package com.dradanor.orunningplus.function.main.startSport

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.view.View
import app.dispatch.DelegatingCallback
import app.log.AppHelper
import app.melritec.ops.AppUtils
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.firebase.sessions.v0_2
import com.dradanor.db.model.GpsModel
import com.dradanor.db.model.SportModel
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.R.string as StringRes
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityGpsSportBinding
import com.dradanor.orunningplus.function.details.sportDetails.SportDetailsActivity
import com.dradanor.orunningplus.manager.AppStateHolder
import com.dradanor.orunningplus.utils.PreferenceStore
import event.EventMessage
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

/**
 * A sport recorded with the phone's GPS: a spoken countdown, then time, distance, pace, speed and
 * calories on the map of the route; a long press on the stop button ends and saves it.
 */
class GpsSportActivity : BaseActivity<ActivityGpsSportBinding>(), OnMapReadyCallback {

    /**
     * The sport type picked on the start page ("model"), e.g. 1 walking, 2 running.
     */
    @JvmField
    var sportModel = 2

    @JvmField
    var selectGps = true

    /**
     * Taken from the "select" extra, or from the stored device info's type when that extra is
     * absent.
     */
    @JvmField
    var deviceType: String = ""

    // ---- the running totals ----
    @JvmField
    var sportTime = 0L

    /**
     * elapsedSeconds and durationSeconds both return sportTime as a Float, so they always agree.
     */
    val elapsedSeconds: Float
        get() = sportTime.toFloat()

    val durationSeconds: Float
        get() = sportTime.toFloat()

    /**
     * Saved as the record's distance whenever it is above 0; otherwise the watch's distance is
     * used.
     */
    @JvmField
    var totalDistance = 0f

    /**
     * Used for the saved step count only when the watch reported no steps, that is, when steps is
     * 0.
     */
    @JvmField
    var totalStep = 0

    /**
     * Steps, distance and heart rate the watch reports during the sport.
     */
    @JvmField
    var steps = 0

    @JvmField
    var distance = 0f

    @JvmField
    var heartRate = 0

    /**
     * Averaged, maxed and minned at save time; when it is empty, the record's heart fields are
     * left unset.
     */
    @JvmField
    val heartRateList = ArrayList<Int>()

    @JvmField
    var calories = 0f

    val calorie: Float
        get() = calories

    /**
     * Current speed in km/h and its pace in seconds per km.
     */
    @JvmField
    var speed = 0f

    @JvmField
    var paceSeconds = 0f

    val pace: Float
        get() = paceSeconds

    /**
     * Stored as the record's avgPace.
     */
    @JvmField
    var paceInt = 0

    @JvmField
    var speedText = ""

    @JvmField
    var speedSum = 0f

    @JvmField
    var maxSpeed = 0f

    /**
     * Truncated when saved, e.g. 7.9 is stored as 7.
     */
    @JvmField
    var averageSpeed = 0f

    @JvmField
    var pauseTime = 0f

    @JvmField
    var distanceText = "0.00"

    // ---- goals and spoken reports ----
    /**
     * Distance is reported every baseValue / 2 (REPEAT_VOICE_DISTANCE counts half units).
     */
    @JvmField
    var baseValue = PreferenceStore.getInt("REPEAT_VOICE_DISTANCE", 2)

    /**
     * With the default REPEAT_VOICE_DISTANCE of 2, the half-unit step above works out to one
     * report per distance unit.
     */
    @JvmField
    var lastDistanceBucket = 0

    /**
     * Read once, when the activity object is built; 6 when the preference is unset.
     */
    @JvmField
    var targetDistance = PreferenceStore.getFloat("VOICE_DISTANCE", 6f)

    /**
     * Also read once, at construction, from the current user's info.
     */
    @JvmField
    var targetCalories = com.valbelia.command.CommonUtils.getCurrentUserInfo().caloriesGoal

    /**
     * No time goal is set from the settings, so it is never met.
     */
    @JvmField
    var targetTime = -1L

    @JvmField
    var distanceGoalReached = false

    @JvmField
    var calorieGoalReached = false

    @JvmField
    var targetTimeReached = false

    // ---- state ----
    /**
     * Live data goes to the watch only while one is connected.
     */
    @JvmField
    var projectionAvailable = false

    @JvmField
    var devicePaused = false

    /**
     * Set by onSportTooShort, so that onDestroy does not run stopRecording a second time.
     */
    @JvmField
    var sportEnded = false

    /**
     * Disposed in stopRecording. It is separate from sportDisposable, which holds the one-second
     * interval.
     */
    @JvmField
    var timerDisposable: Disposable? = null

    private var sportDisposable: Disposable? = null

    /**
     * Reset in startSport, so the saved start time is the end of the countdown, not the opening of
     * the screen.
     */
    private var startDate = Date()

    private var textToSpeech: TextToSpeech? = null

    // ---- map and location ----
    /** The user's place from the profile until the phone's first fix, as the route screens start. */
    @JvmField
    var currentLatLng: LatLng? = com.valbelia.command.CommonUtils.getUserInfo().let { LatLng(it.latitude, it.longitude) }

    @JvmField
    var lastLocation: Location? = null

    @JvmField
    var currentMarker: Marker? = null

    @JvmField
    var mapController: GoogleMap? = null

    /**
     * A property view over mapController; reading or setting either one touches the same field.
     */
    var googleMap: GoogleMap?
        get() = mapController
        set(value) {
            mapController = value
        }

    @JvmField
    var zoomLevel = 16f

    @JvmField
    val routePoints = ArrayList<LatLng?>()

    @JvmField
    val locations = ArrayList<Location>()

    @JvmField
    var fusedClient: FusedLocationProviderClient? = null

    /**
     * High-accuracy fixes every 2000 ms; startSport and restartSport share this request, so both
     * ask for the same updates.
     */
    @JvmField
    val locationRequest: LocationRequest = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 2000L).build()

    /**
     * The same instance goes to requestLocationUpdates and to removeLocationUpdates; removal finds
     * the registration by this callback.
     */
    @JvmField
    val locationCallback = SportLocationCallback(this, 0)

    /**
     * Registered in startSport and unregistered only in stopRecording, so it keeps running while
     * the sport is paused.
     */
    private val satelliteCallback = SatelliteStatusCallback()

    override fun getLayoutId(): Int = LayoutIds.activity_gps_sport

    /**
     * Absent extras default to model 2 and GPS on; projectionAvailable is read once here.
     */
    override fun initInfo() {
        sportModel = intent.getIntExtra("model", 2)
        selectGps = intent.getBooleanExtra("select_gps", true)
        deviceType = intent.getStringExtra("select") ?: AppStateHolder.getDeviceInfoModel().deviceType
        projectionAvailable = v0_2.h().k()
        registerEventBus(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBind.mapView.onCreate(savedInstanceState)
        // The MapView's lifecycle is forwarded by hand here and in onResume, onPause and
        // onDestroy; getMapAsync later calls onMapReady on the main thread.
        mBind.mapView.getMapAsync(this)
    }

    override fun initView() {
        // 0 closes the tip, 1 shows it for watches that cannot take the sport, 2 opens the voice
        // report settings.
        mBind.sportInfo.ivTipClose.setOnClickListener(GpsSportClickListener(this, 0))
        // Called directly rather than set as a listener, so case 1 runs once during setup with
        // tipLayout as its view.
        GpsSportClickListener(this, 1).onClick(mBind.sportInfo.tipLayout)
        mBind.mapLayout.ivSettings.setOnClickListener(GpsSportClickListener(this, 2))
        // Pause and restart share this activity's onClick, which tells them apart by view.
        mBind.sportLayout.ivPause.setOnClickListener(this)
        mBind.sportLayout.ivRestart.setOnClickListener(this)
        // Stop is wired only to the long-press state handler, so onClick has no stop branch.
        mBind.sportLayout.ivStop.setOnLongClickStateListener(LongClickStateHandler(this))
        mBind.sportDataLayout.tvDistanceUnit.text = distanceUnit()
    }

    override fun initData() {
        fusedClient = LocationServices.getFusedLocationProviderClient(this)
        // The countdown starts once the speech engine is ready, so its numbers are spoken.
        textToSpeech = TextToSpeech(this, TtsInitListener(this))
    }

    override fun onMapReady(map: GoogleMap) {
        mapController = map
        @SuppressLint("MissingPermission")
        val task = fusedClient?.lastLocation
        // The lastLocation task may complete with no location. Its result goes to
        // DelegatingCallback case 5 together with this activity.
        task?.addOnCompleteListener(DelegatingCallback(this, 5) as com.google.android.gms.tasks.OnCompleteListener<android.location.Location>)
    }

    /**
     * Runs when the countdown ends: the timer, location updates and the watch start together.
     */
    @SuppressLint("MissingPermission")
    fun startSport() {
        startDate = Date()
        // Starting from 0 makes the first tick 1: interval emits 0, and the map adds 1 and from.
        startTimer(0L)
        fusedClient?.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Both the location and GNSS callbacks run on the main looper, so their handlers may touch
        // views directly.
        locationManager.registerGnssStatusCallback(satelliteCallback, android.os.Handler(Looper.getMainLooper()))
        // 0 tells the watch the sport started. This class also sends 2 on pause, 3 on restart and
        // 1 when a short sport is dropped.
        v0_2.h().sendSportState(0)
    }

    private fun startTimer(from: Long) {
        // Disposing the old subscription first keeps two intervals from ticking at once when
        // startTimer is called again.
        sportDisposable?.dispose()
        // interval(1, 1) waits one second, then emits 0, 1, 2 and so on. After a pause at 90,
        // restartSport passes sportTime 90, so the consumer receives 91, 92 and onward, and paused
        // time is not counted.
        sportDisposable = Observable.interval(1, 1, TimeUnit.SECONDS)
            .map { it + 1 + from }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SportTimerConsumer(this, 1))
    }

    /**
     * Pauses the sport: the timer and location stop and the restart button shows.
     */
    fun resumeSport() {
        // Nulled after disposing, so a later dispose acts on nothing.
        sportDisposable?.dispose()
        sportDisposable = null
        // Only the fused updates stop here; the GNSS callback stays registered.
        fusedClient?.removeLocationUpdates(locationCallback)
        mBind.sportLayout.ivPause.visibility = View.GONE
        // Stop is hidden while paused, so the sport can only be ended after a restart.
        mBind.sportLayout.ivStop.visibility = View.GONE
        mBind.sportLayout.ivRestart.visibility = View.VISIBLE
    }

    /**
     * Continues a paused sport from its current time.
     */
    @SuppressLint("MissingPermission")
    fun restartSport() {
        // Passing the current sportTime makes the timer continue from where the pause left it.
        startTimer(sportTime)
        fusedClient?.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
        mBind.sportLayout.ivPause.visibility = View.VISIBLE
        mBind.sportLayout.ivStop.visibility = View.VISIBLE
        mBind.sportLayout.ivRestart.visibility = View.GONE
    }

    /**
     * The watch is told the new state first, and only then does the local timer and location state
     * change.
     */
    override fun onClick(v: View) {
        when (v) {
            mBind.sportLayout.ivPause -> {
                v0_2.h().sendSportState(2)
                resumeSport()
            }
            mBind.sportLayout.ivRestart -> {
                v0_2.h().sendSportState(3)
                restartSport()
            }
        }
    }

    /**
     * CURR_UNIT 0 gives the kilometer label; any other value gives the imperial one.
     */
    private fun distanceUnit(): String =
        getString(if (PreferenceStore.getInt("CURR_UNIT", 0) == 0) StringRes.kmdistanceunit else StringRes.imdistanceunit)

    /**
     * 1 distance, 4 pace, 5 speed, 6 average speed, 7 top speed, 8 calories.
     */
    fun setStatText(index: Int, value: String, unit: String) {
        val detail = mBind.sportDataLayout
        // Any other index, such as 2 or 3, changes nothing.
        when (index) {
            1 -> {
                detail.tvDistance.text = value
                detail.tvDistanceUnit.text = unit
            }
            // Unlike distance, these rows show value and unit in one text: value 5.2 with unit
            // km/h shows "5.2 km/h".
            4 -> detail.tvPace.text = "$value $unit"
            5 -> detail.tvSpeed.text = "$value $unit"
            6 -> detail.tvAvgSpeed.text = "$value $unit"
            7 -> detail.tvMaxSpeed.text = "$value $unit"
            8 -> detail.tvCalories.text = "$value $unit"
        }
    }

    fun speak(text: String) {
        // QUEUE_FLUSH drops any phrase still being spoken, so a new report cuts off the previous
        // one. The text doubles as the utterance id. Nothing is spoken until textToSpeech exists.
        textToSpeech?.speak(text, TextToSpeech.QUEUE_FLUSH, null, text)
    }

    /**
     * Ends a sport under 0.1 km and 3 minutes without keeping it.
     */
    fun onSportTooShort() {
        // Set before finish, so onDestroy skips the stopRecording that has already run here.
        sportEnded = true
        stopRecording()
        v0_2.h().sendSportState(1)
        finish()
    }

    /**
     * Stops the interval, the other timer, the fused updates and the GNSS callback. It is reached
     * from saving, from dropping a short sport, and from onDestroy.
     */
    private fun stopRecording() {
        sportDisposable?.dispose()
        timerDisposable?.dispose()
        fusedClient?.removeLocationUpdates(locationCallback)
        (getSystemService(Context.LOCATION_SERVICE) as LocationManager).unregisterGnssStatusCallback(satelliteCallback)
    }

    /**
     * Stores the sport with its route, any record of the watch over the same time is replaced,
     * and the details screen opens on it.
     */
    fun saveSportData() {
        // Recording stops first, so no tick or fix changes the totals while the record is built.
        stopRecording()
        val endDate = Date()
        val calendar = Calendar.getInstance()
        calendar.time = startDate
        // Times are kept in seconds: 1,700,000,000,000 ms becomes 1,700,000,000. The record's
        // index below is this value while it stays under Int.MAX_VALUE; above that it is the
        // remainder, e.g. 2,147,483,650 gives 3.
        val startSeconds = startDate.time / 1000
        val model = SportModel()
        model.mac = AppStateHolder.getDeviceInfoModel().bleAddress
        model.time = startSeconds
        model.startTime = startSeconds
        model.model = sportModel
        model.deviceType = 1
        model.sportTime = sportTime
        // For steps the watch's value wins when above 0; for distance the phone's own total wins
        // when above 0.
        model.step = if (steps > 0) steps else totalStep
        model.calories = calories
        model.distance = if (totalDistance > 0) totalDistance else distance
        model.averageSpeed = averageSpeed.toInt()
        model.avgPace = paceInt
        if (heartRateList.isNotEmpty()) {
            // average() returns a Double that is truncated: 70, 71 and 73 average 71.33 and are
            // stored as 71.
            model.avgHeart = heartRateList.average().toInt()
            model.maxHeart = heartRateList.maxOrNull() ?: 0
            model.minHeart = heartRateList.minOrNull() ?: 0
        }
        model.year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH counts from 0, hence the + 1.
        model.month = calendar.get(Calendar.MONTH) + 1
        model.day = calendar.get(Calendar.DAY_OF_MONTH)
        // WEEK_OF_YEAR follows the default locale's first day of the week.
        model.week = calendar.get(Calendar.WEEK_OF_YEAR)
        // The route points are found again through this index.
        model.index = (startSeconds % Int.MAX_VALUE).toInt()
        com.bumptech.glide.d.s.writeBlocking(SportQueryBlock(startDate, endDate))
        // saved, the result of this write, is what the details screen receives, not model itself.
        val saved = com.bumptech.glide.d.s.writeBlocking(SportWriteBlock(model))
        com.bumptech.glide.d.s.writeBlocking {
            // Each point carries model.index as gpsIndex, its link back to the record; time is cut
            // to whole seconds and altitude to whole meters.
            for (location in locations) {
                copyToRealm(GpsModel().apply {
                    gpsIndex = model.index
                    time = location.time / 1000
                    lat = location.latitude
                    lon = location.longitude
                    height = location.altitude.toInt()
                })
            }
        }
        AppHelper.logDebug("保存运动  $saved")
        // Posted sticky, so it still reaches a subscriber that registers after the post.
        EventBus.getDefault().postSticky(EventMessage("SPORT_DATE", saved))
        startTo(SportDetailsActivity::class.java)
        finish()
    }

    /**
     * Delivered on the main thread, so the handlers may set views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage) {
        // Types not listed are ignored. SportDateType data is wrapped in a Ref.ObjectRef for
        // MultiActionRunnable case 0; sportDateALLType data goes to case 1 as it is.
        when (event.type) {
            "UPDATE_TYPE_GPS_COUNT" -> mBind.mapLayout.tvGpsCount.text = "GPS ${event.data}"
            // The watch's live sport data: a YC watch's map, a CRP watch's SportDataAllInfo.
            "SportDateType" -> MultiActionRunnable(0, Ref.ObjectRef<Any?>().apply { element = event.data }, this).run()
            "sportDateALLType" -> MultiActionRunnable(1, event.data, this).run()
        }
    }

    override fun onResume() {
        super.onResume()
        mBind.mapView.onResume()
    }

    override fun onPause() {
        // The map's lifecycle calls wrap super: after it on resume, before it on pause and
        // destroy.
        mBind.mapView.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        // After onSportTooShort, sportEnded keeps stopRecording from running here a second time.
        if (!sportEnded) {
            stopRecording()
        }
        // The speech engine is released on every exit path, whichever way the sport ended.
        textToSpeech?.shutdown()
        unregisterEventBus(this)
        mBind.mapView.onDestroy()
        super.onDestroy()
    }

    companion object {
        const val INIT_FLAG = 0
        const val REQUEST_CODE = 0

        /**
         * Speaks a countdown number or the go word.
         */
        @JvmStatic
        fun handleCountdownText(activity: GpsSportActivity, text: String) {
            activity.speak(text)
        }

        /**
         * Speaks the distance so far; reached tells a met goal from a distance step.
         */
        @JvmStatic
        fun notifyProgress(activity: GpsSportActivity, bucket: Boolean) {
            // Speaks whatever distanceText was last set to, e.g. "3.00" followed by the unit
            // label; bucket only goes to the log.
            val text = activity.distanceText + " " + activity.distanceUnit()
            AppHelper.logDebug("运动播报  $bucket  $text")
            activity.speak(text)
        }

        /**
         * Speaks the sport time when the time goal is met.
         */
        @JvmStatic
        fun updateGoalState(activity: GpsSportActivity, reached: Boolean) {
            // sportTime is narrowed to Int for formatSecondsHms; e.g. 3725 seconds is 1 h 2 min 5
            // s.
            activity.speak(AppUtils.formatSecondsHms(activity.sportTime.toInt()))
        }
    }
}
