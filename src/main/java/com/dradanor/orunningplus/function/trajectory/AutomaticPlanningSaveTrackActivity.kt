/*
 * Lets the user name and save an automatically planned GPS route, built from the route bean held
 * in PermissionState.gpsAutomaticPlanningBeanSingleton. initView applies the theme colours and
 * copies the bean's label point lists into the RealmList fields. It then wires the name field and
 * buttons and writes a new bean, with the current name and sport type, back to the same singleton.
 * Sticky EventBus messages on the main thread append label points, fix the sport type and track a
 * send. onStart registers for them and onDestroy unregisters. onRestart clears the point lists and
 * reruns initView, which rebuilds the singleton.
 */
package com.dradanor.orunningplus.function.trajectory

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import com.just.agentweb.R
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean
import com.dradanor.orunningplus.databinding.ActivityAutomaticPlanningSaveTrackBinding
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.utils.toColor
import com.dradanor.orunningplus.view.LoadingDialog
import io.realm.RealmList
import java.util.Date
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import event.EventMessage
import app.log.AppHelper
import progress.ProgressTimer
import state.PermissionState
import com.dradanor.orunningplus.R.string as StringRes
import timer.DelayedTask

class AutomaticPlanningSaveTrackActivity :
    BaseActivity<ActivityAutomaticPlanningSaveTrackBinding>() {

    /**
     * 航迹名
     */
    @JvmField var trackPointName: String? = null
    // The loading dialog the shared location callback dismisses when its work ends.
    val loadingDialog: LoadingDialog by lazy { LoadingDialog(this) }
    /**
     * Flat coordinate list with two entries per point, in the order the planning bean holds them.
     * initView and the punctuation event only append to it, so onRestart swaps in an empty list
     * before initView runs again.
     */
    @JvmField var mLabelPoints: RealmList<Double> = RealmList()
    @JvmField var mLabelPointNames: RealmList<String> = RealmList()
    @JvmField var mLabelPointDistances: RealmList<Int> = RealmList()
    /**
     * Replaced, not appended, by initView whenever the planning bean has a non-empty list. The
     * field then refers to the bean's own list object.
     */
    @JvmField var mLabelPointIsClosingTimes: RealmList<Int> = RealmList()
    /**
     * Never filled. It is passed as labelPointClosingTime when the planning bean has none.
     */
    @JvmField val mUnusedLabelPoints = RealmList<String>()
    @JvmField var mLabelPointPaths: RealmList<String> = RealmList()
    /**
     * Set to this in initView.
     */
    lateinit var activity: AutomaticPlanningSaveTrackActivity

    /**
     * Sport type index shown by showSportType: 0 run, 1 cycling, 2 walk, 3 drive. It is copied
     * into the bean that initView writes.
     */
    @JvmField var sportType: Int = 0

    // 是否可编辑运动类型
    private var typeEditable: Boolean = true

    private var isSending: Boolean = false

    /**
     * 航迹规划路线数据bean
     */
    @JvmField var planningBean: GpsAutomaticPlanningBean? = null


    /**
     * 发送计时器
     */
    private var sendTimer: DelayedTask? = null

    /**
     * Stopped on TRAJECTORY_SEND_END if it is still running.
     */
    @JvmField val progressTimer = ProgressTimer(1)


    override fun getLayoutId() = LayoutIds.activity_automatic_planning_save_track

    override fun initInfo() {
    }

    override fun initData() {

    }

    override fun initView() {
        // Themed text and nav colours are applied only when globalTextColor is set and either the
        // theme is not "white" or no account is logged in.
        if (getThemeColor()?.globalTextColor != null) {
            if (getThemeColor()?.themeName != "white" || !AppHelper.getAccountManager()
                    .isLoggedIn
            ) {
                mBind.rlNav.setBackgroundColor(getThemeColor()?.navBackColor.toColor())
                mBind.tvTitle.setTextColor(getThemeColor()?.navTextColor.toColor())
                mBind.etName.setTextColor(getThemeColor()?.globalTextColor.toColor())
                mBind.etName.setHintTextColor(getThemeColor()?.grayTextColor.toColor())
                mBind.tvRangeAcquisition.setTextColor(getThemeColor()?.grayTextColor.toColor())
                mBind.tvDistance.setTextColor(getThemeColor()?.globalTextColor.toColor())
                mBind.tvPlacePoint.setTextColor(getThemeColor()?.globalTextColor.toColor())
                mBind.tvTypeSport.setTextColor(getThemeColor()?.globalTextColor.toColor())
                mBind.tvConfirm.setTextColor(getThemeColor()?.globalTextColor.toColor())
                mBind.tvSpecifiedPoint.setTextColor(getThemeColor()?.globalTextColor.toColor())
            }
        }
        // A null navImageColor also passes this test. The isEmpty check below then falls back to
        // white.
        if (getThemeColor()?.navImageColor != "" && getThemeColor()?.themeName != "white") {
            val navImageColor: String? = getThemeColor()?.navImageColor
            mBind.ivTitleLeft.setColorFilter(
                if (navImageColor != "" && !TextUtils.isEmpty(navImageColor)) Color.parseColor(
                    navImageColor
                ) else Color.WHITE
            )
        }
        // Two background colours give a left-to-right gradient. Any other count, including null,
        // paints a solid colour from the first entry. An empty entry, or a null list, gives white.
        if (getBackGroundColorLists() != null && getBackGroundColorLists()?.size == 2) {
            val stateListDrawable = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(
                    if (getBackGroundColorLists()?.get(0) != "" && !TextUtils.isEmpty(
                            getBackGroundColorLists()?.get(
                                0
                            )
                        )
                    ) {
                        Color.parseColor(getBackGroundColorLists()?.get(0))
                    } else {
                        Color.WHITE
                    },
                    if (getBackGroundColorLists()?.get(1) != "" && !TextUtils.isEmpty(
                            getBackGroundColorLists()?.get(
                                1
                            )
                        )
                    ) {
                        Color.parseColor(getBackGroundColorLists()?.get(1))
                    } else {
                        Color.WHITE
                    }
                )
            )
            mBind.vBg.background = stateListDrawable
        } else {
            mBind.vBg.setBackgroundColor(
                if (getBackGroundColorLists()?.get(0) != "" && !TextUtils.isEmpty(
                        getBackGroundColorLists()?.get(
                            0
                        )
                    )
                ) {
                    Color.parseColor(getBackGroundColorLists()?.get(0))
                } else {
                    Color.WHITE
                }
            )
        }
        activity = this

        // The screen depends on a bean already sitting in this singleton. The bean writes at the
        // end of initView dereference it with !!.
        planningBean = PermissionState.gpsAutomaticPlanningBeanSingleton
        AppHelper.logDebug("输出planningBean-==$planningBean")
        // 所有给出航迹点TrackPoints
        val labelPoint = RealmList<Double>()
        if (planningBean?.labelPoint != null) {
            // Walks the list two entries at a time, so a list of four values gives i = 0 and i =
            // 2. The list must have an even length with no null entries, or the i + 1 read or the
            // !! fails.
            for (i in planningBean!!.labelPoint!!.indices step 2) {
                val trackLaton = planningBean!!.labelPoint?.get(i)!!
                val trackLngn = planningBean!!.labelPoint?.get(i + 1)!!
                labelPoint.add(trackLaton)
                labelPoint.add(trackLngn)
            }
            // Appends rather than replaces, which is why onRestart resets mLabelPoints first.
            mLabelPoints.addAll(labelPoint)
        }

        // 航迹点名字信息TrackPointNames
        val trackPointNames = RealmList<String>()
        // Null names are dropped, so this list can end up shorter than the number of points.
        planningBean?.labelPointName?.forEach { name ->
            if (name != null) {
                trackPointNames.add(name)
            }
        }
        mLabelPointNames.addAll(trackPointNames)

        // 距离起点航迹点里程数信息
        val trackPointDistance = RealmList<Int>()
        // Null distances are dropped the same way as names.
        planningBean?.labelPointDistance?.forEach { distance ->
            if (distance != null) {
                trackPointDistance.add(distance)
            }
        }
        mLabelPointDistances.addAll(trackPointDistance)

        // Closing times are only logged here. The bean written back below keeps the planning
        // bean's closing times, or the empty mUnusedLabelPoints when it has none.
        if (planningBean?.labelPointClosingTime != null && planningBean?.labelPointClosingTime!!.size > 0) {
            planningBean?.labelPointClosingTime.let {
                AppHelper.logDebug("输出pleaseEnterTrackPointName+=￥" + planningBean?.labelPointClosingTime.toString())
            }
        }


        // Assigned only when non-empty. An empty or missing list leaves whatever value the field
        // already had.
        if (planningBean?.labelPointIsClosingTime != null && planningBean?.labelPointIsClosingTime!!.size > 0) {
            planningBean?.labelPointIsClosingTime.let {
                mLabelPointIsClosingTimes = planningBean?.labelPointIsClosingTime!!
            }
        }

        if (planningBean?.labelPointPath != null && planningBean?.labelPointPath!!.size > 0) {
            planningBean?.labelPointPath.let {
                mLabelPointPaths = planningBean?.labelPointPath!!
            }
        }


        // The bean's type is used only while typeEditable is still true.
        if (planningBean?.type != null) {
            if (typeEditable) {
                sportType = planningBean?.type!!
            }
        }

        // A name passed in the launching intent prefills the field and also names the bean written
        // below.
        trackPointName = intent.getStringExtra("pleaseEnterTrackPointName")
        AppHelper.logDebug("输出pleaseEnterTrackPointName+￥$trackPointName")
        if (trackPointName != null) {
            mBind.etName.setText(trackPointName)
        }

        mBind.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Keeps trackPointName trimmed on every edit. A field of only spaces therefore yields
            // "", which the confirm click treats as empty.
            override fun afterTextChanged(s: Editable?) {
                trackPointName = s!!.toString().trim()
            }

        })
        mBind.etName.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                // Consuming Enter on key down keeps the field from acting on it. Key up and every
                // other key fall through with false.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event!!.action == KeyEvent.ACTION_DOWN) {
                    return true
                }
                return false
            }

        })
        mBind.ivTitleLeft.setOnClickListener {
            finish()
        }
        mBind.tvTitle.text = ResourceUtils.getString(StringRes.rp_save_route)
        mBind.llConfirm.setOnClickListener {
            // An empty or missing name falls back to the planning bean's siteName.
            if (trackPointName.isNullOrEmpty()) {
                trackPointName = planningBean?.siteName
            }
            // Then checks the name and offers the save or send dialog.
            AutomaticPlanningSaveTrackClickListener(this, 3).onClick(it)
        }
        mBind.llPlacePoint.setOnClickListener {
            finish()
        }
        mBind.llSportType.setOnClickListener {
            startTo(AutomaticPlanningSaveSportTypeActivity::class.java)
        }

        // Shows how many entries ResourceUtils.toPointList builds from the flat coordinates, or
        // "0" when there are none.
        if (mLabelPoints.size > 0) {
            val meshLists = ResourceUtils.toPointList(mLabelPoints)
            AppHelper.logDebug("输出GpsAutomaticPlanningBeanSingleton()￥$meshLists")
            mBind.tvSpecifiedPoint.text = meshLists.size.toString() + ""
        } else {
            mBind.tvSpecifiedPoint.text = "0"
        }
        showSportType(sportType)
        // Rebuilds the shared bean on each initView, so returning to this screen refreshes it with
        // the current sportType. The name is included only when one is known. Both branches still
        // need a non-null planningBean and siteName.
        if (trackPointName != null && planningBean != null) {
            PermissionState.gpsAutomaticPlanningBeanSingleton = GpsAutomaticPlanningBean(
                date = Date(),
                name = trackPointName!!,
                type = sportType,
                siteName = planningBean?.siteName!!,
                distance = planningBean!!.distance,
                startLatLng = planningBean!!.startLatLng,
                endLatLng = planningBean!!.endLatLng,
                latLngDataBean = planningBean!!.latLngDataBean,
                labelPoint = mLabelPoints,
                labelPointName = mLabelPointNames,
                labelPointDistance = mLabelPointDistances,
                labelPointPath = mLabelPointPaths,
                labelPointClosingTime = planningBean!!.labelPointClosingTime ?: mUnusedLabelPoints,
                labelPointIsClosingTime = mLabelPointIsClosingTimes
            )
        } else {
            PermissionState.gpsAutomaticPlanningBeanSingleton = GpsAutomaticPlanningBean(
                date = Date(),
                type = sportType,
                siteName = planningBean?.siteName!!,
                distance = planningBean!!.distance,
                startLatLng = planningBean!!.startLatLng,
                endLatLng = planningBean!!.endLatLng,
                latLngDataBean = planningBean!!.latLngDataBean,
                labelPoint = mLabelPoints,
                labelPointName = mLabelPointNames,
                labelPointDistance = mLabelPointDistances,
                labelPointPath = mLabelPointPaths,
                labelPointClosingTime = planningBean!!.labelPointClosingTime ?: mUnusedLabelPoints,
                labelPointIsClosingTime = mLabelPointIsClosingTimes
            )
        }
    }


    /**
     * Any value outside 0 to 3, or null, leaves the label's current text in place.
     */
    private fun showSportType(type: Int?) {
        when (type) {
            0 -> {
                mBind.tvTypeSport.text =
                    OSportApplication.getContext().resources.getString(StringRes.sport_type_run)
            }

            1 -> {
                mBind.tvTypeSport.text =
                    OSportApplication.getContext().resources.getString(StringRes.sport_type_cycing)
            }

            2 -> {
                mBind.tvTypeSport.text =
                    OSportApplication.getContext().resources.getString(StringRes.sport_type_walk)
            }

            3 -> {
                mBind.tvTypeSport.text =
                    OSportApplication.getContext().resources.getString(StringRes.sport_type_drive)
            }
        }
    }

    override fun onClick(v: View) {
    }


    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
    }


    /**
     * Because the subscription is sticky, the most recent sticky EventMessage is delivered as soon
     * as onStart registers. That can happen after onRestart has just refilled the lists.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage) {
        when (event._what) {
            "end_type_gps_point_punctuation" -> {
                // The payload must be a GpsAutomaticPlanningBean. Its points, names and distances
                // are appended to the current lists.
                val bean = event.any as GpsAutomaticPlanningBean
                if (bean.labelPoint != null) {
                    mLabelPoints.addAll(bean.labelPoint!!)
                }

                if (bean.labelPointName != null) {
                    mLabelPointNames.addAll(bean.labelPointName!!)
                }

                if (bean.labelPointDistance != null) {
                    mLabelPointDistances.addAll(bean.labelPointDistance!!)
                }

                AppHelper.logDebug("输出mLabelPointsmLabelPoints$mLabelPoints")
            }

            "end_type_gps_saved_sport_type" -> {
                // The payload must be an Int. Clearing typeEditable keeps later reruns of initView
                // from overwriting this choice.
                val type: Int = event.any as Int
                showSportType(type)
                typeEditable = false
                AppHelper.logDebug("输出type==$type")
                sportType = type
            }

            "TRAJECTORY_SEND_START" -> {
                // Starts a task with a 20000 ms delay and an empty callback. TRAJECTORY_SEND_END
                // cancels it.
                sendTimer = DelayedTask(3, 0)
                sendTimer?.start(20000L) {
                }
            }

            "TRAJECTORY_SEND_PROGRESS" -> {
                AppHelper.logDebug("planningBeanplanningBeanTRAJECTORY_SEND_PROGRESS")
            }

            "TRAJECTORY_SEND_END" -> {
                // On send end, stops both timers, reports success and opens the route details
                // screen.
                if (progressTimer.isRunning()) {
                    progressTimer.stop()
                }
                sendTimer?.cancel()
                AppHelper.logDebug("planningBeanplanningBeanTRAJECTORY_SEND_PROGRESSTRAJECTORY_SEND_END")
                val string =
                    OSportApplication.getContext().resources.getString(StringRes.sports_push_success)
                Toast.makeText(this, string, Toast.LENGTH_SHORT).show()
                startTo(TrajectoryPlanningDetailsActivity::class.java)
            }


        }
    }


    override fun onRestart() {
        super.onRestart()
        // Only these three lists are reset, because initView appends to them. The closing-time and
        // path lists are reassigned by initView instead.
        mLabelPoints = RealmList()
        mLabelPointNames = RealmList()
        mLabelPointDistances = RealmList()
        initView()
    }

    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }

    companion object {
        const val DEFAULT_INT = 0
    }


}
