/*
 * Shows and edits the labelled stage points of the route planning bean held in
 * PermissionState.currentPlanningBean. initView applies theme colours and copies the bean's
 * parallel label lists into pointMaps and exitPointBeans. It then binds exitPointBeans to a
 * vertical RecyclerView through SelectExitPointAdapter. A name edit arrives over EventBus as an
 * AutomaticExitTimePointBean; onGetEvent writes it into selectedExitPoint, stores that back at
 * selectedIndex and rebuilds the adapter. On the back key, onKeyUp flattens exitPointBeans into
 * Realm lists, builds a new GpsAutomaticPlanningBean, stores it in PermissionState, posts it and
 * finishes. The EventBus registration made in initView is released in onDestroy.
 */
package com.dradanor.orunningplus.function.trajectory

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.model.LatLng
import com.just.agentweb.R
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.AutomaticExitTimePointBean
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean
import com.dradanor.orunningplus.bean.SelectExitPointBean
import com.dradanor.orunningplus.databinding.ActivityAutomaticPlanningSaveTrackPointBinding
import com.dradanor.orunningplus.utils.ResourceUtils
import app.log.AppHelper
import state.PermissionState
import com.dradanor.orunningplus.R.string as StringRes
import events.EventMessage
import io.realm.RealmList
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Date

//自动线路阶段点编辑
class AutomaticPlanningSaveTrackPointActivity :
    BaseActivity<ActivityAutomaticPlanningSaveTrackPointBinding>() {
    /**
     * Bean being edited, read from PermissionState in initView; onKeyUp dereferences it with !!,
     * so it must be non-null when the back key is handled.
     */
    @JvmField var planningBean: GpsAutomaticPlanningBean? = null
    /**
     * Replaced with a new adapter after each name edit rather than notified, so its item click
     * listener is attached again each time.
     */
    @JvmField var exitPointAdapter: SelectExitPointAdapter? = null
    /**
     * One map per label point with keys mLabelPointsName, distance and latlng, plus pointPath,
     * pointClosingTime and pointIsClosingTime when the bean's matching list reaches that index;
     * every value except the name is stored as a string.
     */
    private val pointMaps: ArrayList<HashMap<String, Any>> = arrayListOf()

    @JvmField var pendingUpdate: Boolean = false
    @JvmField var planningType: Int = 0
    /**
     * Rows shown by the adapter, in the bean's label point order; onKeyUp dereferences each
     * element with !!.
     */
    @JvmField val exitPointBeans: ArrayList<SelectExitPointBean?>? = arrayListOf()
    /**
     * The entry being renamed and its position in exitPointBeans; onGetEvent writes
     * selectedExitPoint back at selectedIndex, so both should be set before an edit event arrives.
     * selectedIndex starts at 0.
     */
    var selectedExitPoint: SelectExitPointBean? = null
    var selectedIndex: Int = defaultIndex

    /**
     * Filled only by onKeyUp from exitPointBeans, appended in the same order as pointNames and
     * pointDistances, so index i of each refers to the same point.
     */
    @JvmField val latLngs: ArrayList<LatLng> = arrayListOf()//所有的点
    @JvmField val pointNames: ArrayList<String> = arrayListOf()
    @JvmField val pointDistances: ArrayList<Int> = arrayListOf()
    /**
     * Each edit event appends one entry to each of these three lists, so they grow together in
     * event order.
     */
    private val pointPaths: ArrayList<String> = arrayListOf()
    private val pointDatas: ArrayList<String> = arrayListOf()
    private val pointOpenFlags: ArrayList<Int> = arrayListOf()

    companion object {
        private const val defaultIndex: Int = 0
        const val requestCode = 0
    }

    override fun getLayoutId(): Int {
        return LayoutIds.activity_automatic_planning_save_track_point
    }

    override fun initData() {

    }

    override fun initInfo() {

    }

    override fun initView() {
        // Registered before anything else, so edit events can reach onGetEvent while the screen is
        // shown; onDestroy unregisters.
        registerEventBus(this)
        val themeColor = getThemeColor()
        // Navigation colours apply only when a globalTextColor exists and the theme is not white
        // with a logged-in account; in that case the empty branch keeps the layout's own colours.
        if (themeColor?.globalTextColor != null) {
            val isLogin = AppHelper.getAccountManager().isLoggedIn()
            if (getThemeColor()?.themeName == "white" && isLogin) {

            } else {
                val navBackColor = getThemeColor()?.navBackColor
                // A null or blank colour string falls back to white; any other string goes through
                // Color.parseColor, which throws IllegalArgumentException if it cannot be parsed.
                mBind.d.setBackgroundColor(
                    if (navBackColor == null || navBackColor == "" || TextUtils.isEmpty(
                            navBackColor
                        )
                    ) Color.WHITE else Color.parseColor(navBackColor)
                )
                val navTextColor = getThemeColor()?.navTextColor
                mBind.f.setTextColor(
                    if (navTextColor == null || navTextColor == "" || TextUtils.isEmpty(
                            navTextColor
                        )
                    ) Color.WHITE else Color.parseColor(navTextColor)
                )

            }
        }
        // A null navImageColor passes the != "" test and gives a white tint; an empty string or
        // the white theme leaves the image untinted.
        if (getThemeColor()?.navImageColor != "" && getThemeColor()?.themeName != "white") {
            val navImageColor = getThemeColor()?.navImageColor
            mBind.a.setColorFilter(
                if (navImageColor == null || navImageColor == "" || TextUtils.isEmpty(
                        navImageColor
                    )
                ) Color.WHITE else Color.parseColor(navImageColor)
            )
        }
        // Exactly two background colours give a left-to-right gradient, the first on the left.
        // Otherwise the first entry is used as a flat colour, and a null list gives white.
        if (getBackGroundColorLists() != null && getBackGroundColorLists()!!.size == 2) {
            val colors = intArrayOf(
                if (getBackGroundColorLists()!![0] == null || getBackGroundColorLists()!![0] == "" || TextUtils.isEmpty(
                        getBackGroundColorLists()!![0]
                    )
                ) Color.WHITE else Color.parseColor(getBackGroundColorLists()!![0]), //主骨色
                if (getBackGroundColorLists()!![1] == null || getBackGroundColorLists()!![1] == "" || TextUtils.isEmpty(
                        getBackGroundColorLists()!![1]
                    )
                ) Color.WHITE else Color.parseColor(getBackGroundColorLists()!![1]) //主色调
            )
            val g = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
            mBind.b.background = g
        } else {
            val navBackColor = getBackGroundColorLists()?.get(0)
            mBind.b.setBackgroundColor(
                if (navBackColor == null || navBackColor == "" || TextUtils.isEmpty(
                        navBackColor
                    )
                ) Color.WHITE else Color.parseColor(navBackColor)
            )
        }
        planningBean = PermissionState.currentPlanningBean
        AppHelper.logDebug("输出planningBean=" + planningBean)
        // Each view gets its own SaveTrackPointClickListener code, 0 to 3, so one listener class
        // serves all four.
        mBind.a.setOnClickListener(SaveTrackPointClickListener(this, 0))
        mBind.f.setText(ResourceUtils.getString(StringRes.reminders_edit))
        mBind.i.setOnClickListener(SaveTrackPointClickListener(this, 1))
        mBind.g.setOnClickListener(SaveTrackPointClickListener(this, 2))
        mBind.h.setOnClickListener(
            SaveTrackPointClickListener(
                this,
                3
            )
        )
        // Having label points shows mBind.e and hides mBind.c; without them the visibility is
        // reversed and no list is set up.
        if (planningBean?.labelPoint != null) {
            mBind.c.visibility = View.GONE
            mBind.e.visibility = View.VISIBLE
            if (planningBean?.labelPointDistance != null) {
                val distanceToWayPoint =
                    ArrayList(planningBean?.labelPointDistance!!)
                val listName = planningBean?.labelPointName?.toList()
                val listPath = planningBean?.labelPointPath?.toList()
                val listClosingTime = planningBean?.labelPointClosingTime?.toList()
                val listIsClosingTime = planningBean?.labelPointIsClosingTime?.toList()
                // onKeyUp writes labelPoint as alternating latitude and longitude values, while
                // latLngs1 is indexed once per point below.
                val latLngs1 = ResourceUtils.getLatLngs(planningBean?.labelPoint!!)
                // The loop runs over the distance list. The name list and coordinates are read at
                // the same index with !!, so they must be at least as long. The three optional
                // lists are read only when longer than i; for example, with 3 distances and 2
                // paths, the third map has no pointPath.
                for (i in 0 until distanceToWayPoint.size) {
                    val hashMap = HashMap<String, Any>()
                    hashMap.put("mLabelPointsName", listName!![i]!!)
                    hashMap.put("distance", "" + distanceToWayPoint[i])
                    hashMap.put("latlng", "" + latLngs1[i])
                    if (planningBean?.labelPointPath != null && planningBean?.labelPointPath!!.size > 0 && planningBean?.labelPointPath!!.size > i) {
                        hashMap.put("pointPath", "" + listPath!![i])
                    }
                    if (planningBean?.labelPointClosingTime != null && planningBean?.labelPointClosingTime!!.size > 0 && planningBean?.labelPointClosingTime!!.size > i) {
                        hashMap.put("pointClosingTime", "" + listClosingTime!![i])
                    }
                    if (planningBean?.labelPointIsClosingTime != null && planningBean?.labelPointIsClosingTime!!.size > 0 && planningBean?.labelPointIsClosingTime!!.size > i) {
                        hashMap.put("pointIsClosingTime", "" + listIsClosingTime!![i])
                    }
                    pointMaps.add(hashMap)
                    // The distance is cut to Int, and every row starts with the flag false.
                    val selectExitPointBean =
                        SelectExitPointBean(
                            listName[i]!!,
                            distanceToWayPoint[i]!!.toInt(),
                            latLngs1[i]!!,
                            false
                        )
                    exitPointBeans?.add(selectExitPointBean)
                }
                AppHelper.logDebug("planningBeanplanningBean￥" + listName + "++" + pointMaps)
            }
            // Also runs when labelPointDistance is null, which shows an empty list.
            setupExitList()
        } else {
            mBind.e.visibility = View.GONE
            mBind.c.visibility = View.VISIBLE
        }
    }

    override fun onClick(v: View) {

    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
    }

    /**
     * 初始化出口点列表
     */
    fun setupExitList() {
        exitPointAdapter = SelectExitPointAdapter(
            LayoutIds.item_automatic_planning_exit_layout,
            exitPointBeans
        )
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        mBind.e.layoutManager = layoutManager
        mBind.e.adapter = exitPointAdapter
        // Code 2 is used for the first binding; after an edit, onGetEvent rebinds with code 0.
        exitPointAdapter?.setOnItemClickListener(ItemClickListener(this@AutomaticPlanningSaveTrackPointActivity, 2))
    }

    //点击返回时保存编辑后的点
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // Any other key goes straight to the superclass; super.onKeyUp also runs after the
        // back-key handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AppHelper.logDebug("输出onKeyUp")
            if (planningBean != null) {
                // The type is read with !!, so a bean with a null type throws here; without a
                // bean, planningType keeps its current value.
                planningType = planningBean?.type!!
            }
            val exitPointBeans1 = exitPointBeans
            val pointDistances1 = pointDistances
            val pointNames1 = pointNames
            val latLngs1 = latLngs
            // Rows are flattened in list order, so name i, distance i and point i stay aligned;
            // for example, 2 rows give 2 names, 2 distances and 4 doubles in labelPoint.
            if (exitPointBeans1 != null) {
                for (bean in exitPointBeans1) {
                    latLngs1.add(bean?.latLng!!)
                    pointNames1.add(bean?.name!!)
                    pointDistances1.add(bean?.distance!!)
                }
            }
            val labelPointName: RealmList<String> = RealmList()
            labelPointName.addAll(pointNames1)
            val labelPointDistance: RealmList<Int> = RealmList()
            labelPointDistance.addAll(pointDistances1)
            val labelPointPath: RealmList<String> = RealmList()
            //点信息数据保存
            var latLngsTrackPoint: RealmList<Double>? = null
            if (latLngs1.size > 0) {
                latLngsTrackPoint = RealmList()
                for (latLng in latLngs1) {
                    latLngsTrackPoint.add(latLng.latitude)
                    latLngsTrackPoint.add(latLng.longitude)
                }
            }
            // The rebuilt bean is stamped with the time the back key was handled.
            val date = Date()
            // Route fields are copied from the old bean; names, distances and coordinates come
            // from the edited rows, while the path and closing-time lists are passed over from the
            // old bean as they were.
            val newPlanningBean = GpsAutomaticPlanningBean(
                date = date,
                name = planningBean!!.name,
                type = planningType,
                siteName = planningBean?.siteName!!,
                distance = planningBean?.distance!!,
                startLatLng = planningBean!!.startLatLng,
                endLatLng = planningBean!!.endLatLng,
                latLngDataBean = planningBean!!.latLngDataBean,
                labelPoint = latLngsTrackPoint,
                labelPointName = labelPointName,
                labelPointDistance = labelPointDistance,
                labelPointPath = planningBean!!.labelPointPath,
                labelPointClosingTime = planningBean!!.labelPointClosingTime,
                labelPointIsClosingTime = planningBean!!.labelPointIsClosingTime
            )
            // Stored before posting, so a subscriber that reads PermissionState while handling the
            // event sees the new bean.
            PermissionState.currentPlanningBean = newPlanningBean
            EventBus.getDefault().post(
                EventMessage(
                    "update_type_manual_planning_points",
                    newPlanningBean
                )
            )
            finish()
        }
        return super.onKeyUp(keyCode, event)
    }
    /**
     * 处理选择出口点响应事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage) {
        // Only the name-save event type is handled; every other type is ignored.
        when (event.type) {
            //编辑名称保存
            "end_type_gps_point_add_points_save_points" -> {
                val mExitPointBean: Any? = event.data
                // A hard cast: data of any other type throws ClassCastException.
                val mAutomaticExitPointBean: AutomaticExitTimePointBean =
                    mExitPointBean as AutomaticExitTimePointBean
                val name = mAutomaticExitPointBean.name
                // With no selected entry, the safe call drops the name, and set below writes null
                // at selectedIndex.
                selectedExitPoint?.name=name
                val pointPath = mAutomaticExitPointBean.path
                val pointData = mAutomaticExitPointBean.data
                val isOpen = mAutomaticExitPointBean.isOpen
                // Stored as 1 for open, 0 otherwise.
                val intOpen: Int = (if (isOpen) 1 else 0)
                pointPaths.add(pointPath)
                pointDatas.add(pointData)
                pointOpenFlags.add(intOpen)
                // ArrayList.set throws IndexOutOfBoundsException when selectedIndex is not below
                // the list size.
                val set = exitPointBeans?.set(selectedIndex, selectedExitPoint)
                AppHelper.logDebug("输出selectExitPointBeanList2==" + exitPointBeans)
                exitPointAdapter = SelectExitPointAdapter(
                    LayoutIds.item_automatic_planning_exit_layout,
                    exitPointBeans
                )
                val layoutManager = LinearLayoutManager(this)
                layoutManager.orientation = LinearLayoutManager.VERTICAL
                mBind.e.layoutManager = layoutManager
                mBind.e.adapter = exitPointAdapter
                exitPointAdapter?.setOnItemClickListener(
                    ItemClickListener(
                        this@AutomaticPlanningSaveTrackPointActivity,
                        0
                    )
                )
            }
        }
    }
}
