/*
 * Drives the today screen: a device header with name, connection icon and battery, a date
 * selector, and a list of health cards whose data TodayPresenter loads and then pushes back
 * through the TodayView2 methods. updateList sets the shared items list, and the show* methods
 * patch single cards in it by type. initInjector must create the presenter before date changes can
 * reach it, so early callers check that it is initialized. EventBus messages, subscribed in
 * onStart and dropped in onDetach, refresh the connection state, the theme, the permission tip or
 * one card type, most of them only while currentDate is the same day as the event.
 * checkPermissions builds a permission list from the connection state and the OS level, and its
 * result shows or hides a blinking tip icon.
 */
package com.dradanor.orunningplus.function.main.today

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.LinearInterpolator
import android.widget.PopupWindow

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obvelio.fundo.dfu.StringResourceUtils
import com.google.android.gms.internal.measurement.r4_2
import com.valbelia.command.CommonUtils
import com.dradanor.db.model.BOModel
import com.dradanor.db.model.BPModel
import com.dradanor.db.model.BloodGlucoseModel
import com.dradanor.db.model.BodyCompositionModel
import com.dradanor.db.model.ECGModel
import com.dradanor.db.model.HeartRateModel
import com.dradanor.db.model.PressureModel
import com.dradanor.db.model.SportModel
import com.dradanor.db.model.StepModel
import com.dradanor.db.model.TempModel
import com.dradanor.db.model.WeightModel
import com.dradanor.orunningplus.R.color as ColorIds
import com.dradanor.orunningplus.R.drawable as DrawableIds
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R.id as ViewIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentTodayBinding
import com.dradanor.orunningplus.function.main.today.mvp.TodayAdapter
import com.dradanor.orunningplus.function.main.today.mvp.TodayCardAdapter
import com.dradanor.orunningplus.function.main.today.mvp.TodayData
import com.dradanor.orunningplus.function.main.today.mvp.TodayPresenter
import com.dradanor.orunningplus.function.main.today.mvp.TodayView2
import com.dradanor.orunningplus.function.veepooManualDetection.ManualDetectionAdapter
import com.dradanor.orunningplus.function.veepooManualDetection.ManualDetectionModelItem
import com.dradanor.orunningplus.manager.DeviceConnectManager
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.DeviceConfig
import com.dradanor.orunningplus.utils.LogEx
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.view.superbanner.view.BannerHelper
import com.dradanor.orunningplus.view.them.ThemeTextView

import permission.PermissionList as PropertyFactory
import constants.DownloadDirs
import events.EventMessage
import app.log.AppHelper
import com.dradanor.orunningplus.R.string as StringIds

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.LinkedHashSet
import java.util.Locale

import org.greenrobot.eventbus.Subscribe

import org.greenrobot.eventbus.ThreadMode

class TodayFragment : BaseFragment<FragmentTodayBinding>(), TodayView2 {

  /**
   * Created in initInjector. lazyLoadData uses it directly, while the event branches reach it only
   * after isCurrentDate, which also requires it to be initialized.
   */
  lateinit var mPresenter: TodayPresenter
  /** The presenter once initInjector has made it, else null. */
  val presenter: TodayPresenter? get() = if (::mPresenter.isInitialized) mPresenter else null
  private var dataList: List<*>? = null

  /**
   * Stays null when the TODAY_TYPE preference is neither 0 nor 2 (the default is 3), which is why
   * every use goes through a safe call.
   */
  var adapter: BaseMultiItemQuickAdapter<TodayData, BaseViewHolder>? = null

  /**
   * Read once when the fragment is constructed; refreshTheme uses this cached value, not the live
   * setting.
   */
  private val isNightMode: Boolean = DeviceConfig.instance.isNightMode()
  /**
   * The property setter would compile to setCurrentDate(Date), the same JVM signature as the
   * setCurrentDate function below, so it is renamed to avoid the clash.
   */
  @set:JvmName("currentDateValue")
  var currentDate = Date()
  /**
   * One window is reused by every showPopupWindow call; only its content view is replaced each
   * time.
   */
  val popupWindow = PopupWindow(
    ViewGroup.LayoutParams.MATCH_PARENT,
    ViewGroup.LayoutParams.WRAP_CONTENT
  )
  /**
   * The adapter is given this list; removeItemsByType and the show* methods cast it to MutableList
   * and edit it in place, so they rely on the list given to updateList being mutable at runtime.
   */
  var items: List<TodayData> = ArrayList()

  override fun getLayoutId(): Int
    = LayoutIds.fragment_today

  override fun initInjector() {
    mPresenter = TodayPresenter()
    // Gives the presenter its view back-reference; onDetach sets it to null again.
    mPresenter.view = this
  }

  //悬浮提示
  fun showPopupWindow(view: View) {
    // Builds the manual-measurement popup and shows it below view: theme colours set the
    // background, five measurement entries fill a 4-column grid, and item clicks go to
    // TodayClickListener with mode 2.
    val contentView =
      LayoutInflater.from(context).inflate(LayoutIds.pop_manuai_model, null)
    // Theme styling applies only when a nav background colour is set; any empty or missing colour
    // entry falls back to #ffffff.
    if (getNavBackColor1() != "") {
      val backGroundColorLists = getBackGroundColorLists()
      // Exactly two colours give a left-to-right gradient. Any other count, including a null list,
      // uses only the first entry as a flat colour, so a null entry becomes white.
      if (backGroundColorLists != null && backGroundColorLists.size == 2) {
        val firstColor = getBackGroundColorLists()?.get(0)
        val secondColor = getBackGroundColorLists()?.get(1)
        val colors = intArrayOf(
          Color.parseColor(
            if (firstColor == "" || TextUtils.isEmpty(firstColor)
            ) "#ffffff" else firstColor
          ),
          Color.parseColor(
            if (secondColor == "" || TextUtils.isEmpty(secondColor)
            ) "#ffffff" else secondColor
          )
        )
        val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
        contentView.background = gradientDrawable
      } else {
        val firstColor = getBackGroundColorLists()?.get(0)
        contentView.setBackgroundColor(
          Color.parseColor(
            if (firstColor == "" || TextUtils.isEmpty(firstColor)
            ) "#ffffff" else firstColor
          )
        )
      }
    }
    val rv = contentView.findViewById<RecyclerView>(ViewIds.rv_manuai_model)
    val tvMore = contentView.findViewById<ThemeTextView>(ViewIds.tv_more)
    // The "more" text takes the nav image colour on every theme except white.
    if (getnavImageColor1() != "") {
      if (getThemeColor()?.getThemeName() != "white" && tvMore != null) {
        val navImageColor = getnavImageColor1()
        tvMore.setTextColor(
          Color.parseColor(
            if (navImageColor == "" || TextUtils.isEmpty(navImageColor)
            ) "#ffffff" else navImageColor
          )
        )
      }
    }
    // LinkedHashSet keeps insertion order, so the grid lists heart rate, SpO2, blood pressure,
    // body temperature and blood glucose in that order, each with its own int code.
    val set = LinkedHashSet<ManualDetectionModelItem>()
    set.add(ManualDetectionModelItem(DrawableIds.manual_heartrate, getString(StringIds.manage_hr), 1))
    set.add(ManualDetectionModelItem(DrawableIds.manual_spo2, getString(StringIds.str_main_sp02), 4))
    set.add(ManualDetectionModelItem(DrawableIds.manual_bloodpressure, getString(StringIds.str_main_bp), 5))
    set.add(ManualDetectionModelItem(DrawableIds.manual_bodytemp, getString(StringIds.body_temperature), 3))
    set.add(ManualDetectionModelItem(DrawableIds.manual_bloodglucose, getString(StringIds.blood_glucose), 10))
    val adapter = ManualDetectionAdapter(LayoutIds.item_manuai_model, set.toList())
    // The layout must contain rv_manuai_model; the non-null assertion throws otherwise.
    rv!!.layoutManager = GridLayoutManager(activity, 4)
    rv.adapter = adapter
    adapter.setOnItemClickListener(TodayClickListener(this, 2))
    popupWindow.contentView = contentView
    popupWindow.isOutsideTouchable = true
    popupWindow.isFocusable = true
    popupWindow.isClippingEnabled = false
    // The check skips showing an already visible window, but its content has still been swapped
    // above.
    if (!popupWindow.isShowing) {
      popupWindow.showAsDropDown(view)
    }
    popupWindow.setOnDismissListener {
    }
  }


  override fun initView() {
    // Hides the disconnect icon when CommonUtils.isSameValue matches one package name;
    // updateConnectState repeats a similar rule whenever the connection changes.
    if (CommonUtils.isSameValue(OSportApplication.Companion, r4_2.c_3, "com.dradanor.gojiactive")) {
      mBind.ivDisconnect?.visibility = View.GONE
    }
    mBind.ivDeviceManage?.setColorFilter(
      ContextCompat.getColor(OSportApplication.getContext(), ColorIds.toolbarIconColor)
    )
    // Pushes the starting date into the selector; the presenter is asked for data here only if
    // initInjector has already run.
    setCurrentDate(currentDate)
    mBind.refreshLayout?.autoRefresh()
    mBind.refreshLayout?.setOnRefreshListener(TodayClickListener(this, 0))
    // The localized label is wrapped in single quotes so SimpleDateFormat treats it as literal
    // text, then followed by day-month and hour:minute.
    val format = "'" + OSportApplication.getContext().resources.getString(StringIds.refresh_last_update) + "' dd-MM HH:mm"
    mBind.refreshHeader?.setTimeFormat(SimpleDateFormat(format, Locale.getDefault()))
    LogEx.d("启用刷新方法  下拉2 ")
    //        初始化数据适配器
    val todayType = PreferenceStore.getInt("TODAY_TYPE", 3)
    when (todayType) {
      0 -> {
        adapter = TodayAdapter(items)
        mBind.recyclerView?.layoutManager = LinearLayoutManager(activity)

      }
      2 -> {
        adapter = TodayCardAdapter(items)
        mBind.recyclerView?.layoutManager = GridLayoutManager(activity, 2)

      }
    }
    adapter?.setOnItemClickListener(TodayClickListener(this, 1))
    mBind.recyclerView.adapter = adapter
    //日期选择
    mBind.dateSelectView.setIconListeren(ActivityClickListener(this))
    mBind.dateSelectView.setListener(HeightStrideWheelListener(this))
    //进入设备管理
    val clickRef = kotlin.jvm.internal.Ref.BooleanRef()
    mBind.ivDeviceManage.setOnClickListener(
      com.google.android.material.snackbar.a_2(15, clickRef, this)
    )
    //断开连接
    mBind.ivDisconnect?.setOnClickListener(
      TodayActionClickListener(
        this,
        0
      )
    )
    //开启蓝牙、通知
    mBind.tvOpenTip.setOnClickListener(
      TodayActionClickListener(
        this,
        1
      )
    )

    //刷新颜色
    refreshTheme()
    //权限动画
    checkPermissions()
    //获取广告
    BannerHelper()
      .getTodayBanner(BannerDataHandler(this), BannerFailedHandler(this))
  }

  fun setCurrentDate(calendar: Date) {
    // Updates the field, the selector date and its day-of-month icon text, and reloads data only
    // when the presenter exists. The call to finishRefresh at the end always stops any running
    // pull-to-refresh.
    currentDate = calendar
    mBind.dateSelectView.dayTime2 = currentDate
    mBind.dateSelectView.iconText = DateUtils.getDayOfMonth(currentDate).toString() + ""
    LogEx.d("时间改变 切换数据源   $calendar")
    if (::mPresenter.isInitialized) {
      LogEx.d("初始化首页数据 setDate ")
      mPresenter.initHomeData(currentDate)
    }
    mBind.refreshLayout?.finishRefresh()
  }

  override fun lazyLoadData() {
    updateConnectState(DeviceConnectManager.instance.isActive)

    // A null adapter also counts as empty, so with an unsupported TODAY_TYPE every lazy load
    // reloads the day's data.
    if (adapter?.data.isNullOrEmpty()) {
      LogEx.d("數據爲空 重新加載")
      mPresenter.initHomeData(currentDate)
    }
  }

  override fun updateList(list: List<TodayData>) {
    // Keeps items and the adapter on the same list object; the show* methods then edit items and
    // notify the adapter by position.
    items = list
    adapter?.setNewData(list)
  }

  fun updateConnectState(isConnected: Boolean) {
    LogEx.d("setConnectState  $isConnected")
    val deviceInfoModel = UserDataRepository.instance.deviceInfo
    // Unbound: shows the not-connected label and the disconnected icon, and hides the battery.
    // Bound: shows the BLE name and the battery, and the disconnect icon appears only when
    // connected and the package is not one of two excluded names. While a bound device is
    // disconnected, ivDisconnect keeps its previous visibility.
    if (deviceInfoModel.isBind) {
      mBind.tvDeviceName.text = deviceInfoModel.bleName
      mBind.tvBattery.visibility = View.VISIBLE
      if (isConnected) {
        val packageName = StringResourceUtils.getAppPackageName(OSportApplication.Companion, r4_2.c_3)
        if (packageName != "com.dradanor.silvercrestwatch" && packageName != "com.dradanor.gojiactive") {
          mBind.ivDisconnect.visibility = View.VISIBLE
        } else {
          mBind.ivDisconnect.visibility = View.GONE
        }

        mBind.ivConnectState.setImageResource(DrawableIds.today_connect)
      } else {
        mBind.ivConnectState.setImageResource(DrawableIds.today_disconnect)
      }
    } else {
      mBind.tvDeviceName.text = OSportApplication.getContext()
        .resources.getString(StringIds.device_state_not_conn)
      mBind.ivConnectState.setImageResource(DrawableIds.today_disconnect)
      mBind.tvBattery.visibility = View.GONE
    }
  }

  override fun setDataList(dataList: ArrayList<*>?) {
    this.dataList = dataList
  }


  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    LogEx.d("回调到fragment")
    // Request 1 with result 2 carries a SELECT_DATE extra in yyyy-MM-dd format and requires a
    // non-null Intent. A value that does not parse leaves the date unchanged.
    if (requestCode == 1 && resultCode == 2) {
      val result = data!!.getStringExtra("SELECT_DATE")
      val date = DateUtils.parseDate(result, "yyyy-MM-dd")
      if (date != null) {
        setCurrentDate(date)
        currentDate = date
      }
      LogEx.d("接收到选择值 $result")
    }
  }

  override fun removeItemsByType(type: Int, excludeFirstOrLast: Boolean) {
    // Acts only when excludeFirstOrLast is false; with true nothing is removed. Every item of the
    // given type is removed in place through the iterator, which allows removal during the walk.
    if (!excludeFirstOrLast) {
      val iterator = (items as MutableList<TodayData>).iterator()
      while (iterator.hasNext()) {
        val orig = iterator.next()
        if (orig.type == type) {
          iterator.remove()
          adapter?.notifyDataSetChanged()
        }
      }
    }
  }

  override fun viewResume() {
    // Does nothing until the presenter exists. Otherwise it refreshes the connection state, stores
    // currentDate as DeviceConnectManager's lastDate, reapplies the theme, reloads the day and
    // rechecks permissions.
    if (::mPresenter.isInitialized) {
      updateConnectState(DeviceConnectManager.instance.isActive)
      DeviceConnectManager.instance.lastDate = currentDate
      //刷新颜色
      refreshTheme()
      mPresenter.initHomeData(currentDate)
      //权限动画
      checkPermissions()
    }
  }

  override fun onDetach() {
    super.onDetach()
    // Clearing the view means the presenter no longer holds this fragment; the EventBus
    // subscription made in onStart is dropped next.
    if (::mPresenter.isInitialized) {
      mPresenter.view = null
    }
    unRegisterEventBus(this)
  }

  override fun onStart() {
    super.onStart()
    // The subscription lasts until onDetach, not onStop. The banner's delayed task started here is
    // stopped in onPause.
    registerEventBus(this)
    mBind.bannerLayout.executeDelayedTask()
  }

  override fun onStop() {
    super.onStop()
  }


  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onGetEvent(event: EventMessage) {
    // Dispatches on the message type string, on the main thread as the Subscribe annotation
    // requests. Card refreshes are gated by isCurrentDate: the step, sport and ECG branches
    // compare the event's Date payload, while the others compare the current time, so those
    // refresh only while today is selected.
    val typeMsg = event.type
    val data = event.data
    // Bluetooth messages carry a state string; a payload of any other type is ignored.
    if (typeMsg == "BLUETOOTH_MESSAGE") {
      if (data is String) {
        when (data) {
          "CONNECTIONNTING" -> {
            mBind.ivConnectState.setImageResource(DrawableIds.today_disconnect)
            mBind.tvDeviceName.text =
              OSportApplication.getContext()
                .resources.getString(StringIds.device_state_connecting)
          }
          "CONNECTION_SUCCESS" -> {
            LogEx.d("连接成功  " + UserDataRepository.instance.deviceInfo + " ")
            this.updateConnectState(true)
          }
          "CONNECTION_FAILED_RECONNECT", "CONNECTION_FAILED" -> {
            updateConnectState(false)
          }
        }
      }
    } else if (typeMsg == "UPDATE_TYPE_BATTERY") {
      refreshTheme()
    } else if (typeMsg == "UPDATE_TYPE_STEP") {
      // Expects a Date payload; the cast fails on anything else.
      if (isCurrentDate(data as Date)) {
        LogEx.d("updateStep  $currentDate")
        mPresenter.updateStep(currentDate)
      } else {
        LogEx.d("數據不需要刷新   " + AppHelper.getDayKey(currentDate) + "   " + AppHelper.getDayKey(Date()))
      }
    } else if (typeMsg == "UPDATE_TYPE_SPORT") {
      isCurrentDate(data as Date)
    } else if (typeMsg == "UPDATE_TYPE_HR") {
      if (isCurrentDate(Date())) {
        LogEx.d("刷新心率")
        mPresenter.updateHeartRate(currentDate)
      } else {
        LogEx.d("不是实时数据存储")
      }
    } else if (typeMsg == "UPDATE_TYPE_TEMP") {
      if (isCurrentDate(Date())) {
        LogEx.d("刷新體溫")
        mPresenter.updateTemp(currentDate)
      } else {
        LogEx.d("不是实时数据存储")
      }
    } else if (typeMsg == "UPDATE_TYPE_BO") {
      if (isCurrentDate(Date())) {
        LogEx.d("刷新血氧")
        mPresenter.updateBO(currentDate)
      } else {
        LogEx.d("不是实时数据存储")
      }
    } else if (typeMsg == "UPDATE_TYPE_BP") {
      if (isCurrentDate(Date())) {
        LogEx.d("刷新血压")
        mPresenter.updateBP(currentDate)
      }
    } else if (typeMsg == "UPDATE_TYPE_SLEEP") {
      // Replaces the sleep card: type-2 items are removed from items through the presenter's view,
      // then a new type-2 card is appended to the presenter's cardList. The adapter is not
      // notified in this branch.
      if (isCurrentDate(Date())) {
        LogEx.d("刷新睡眠")
        val presenter = mPresenter
        val sleepData = presenter.getSleepData(currentDate)
        if (sleepData != null && !sleepData.isEmpty()) {
          presenter.view?.removeItemsByType(2, false)
          presenter.cardList.add(TodayData(2, sleepData))
        }
      }
    } else if (typeMsg == "UPDATE_TYPE_ECG") {
      if (isCurrentDate(data as Date)) {
        LogEx.d("updateStep  $currentDate")
        val presenter = mPresenter
        // Looks up the ECG record for currentDate and hands it to the presenter's view through
        // showEcg.
        presenter.view?.showEcg(presenter.getEcgByDate(currentDate))
      } else {
        LogEx.d("數據不需要刷新   " + AppHelper.getDayKey(currentDate) + "   " + AppHelper.getDayKey(Date()))
      }
    } else if (typeMsg == "authorize_complete"
      || typeMsg == "bluetooth_enabled_change"
    ) {
      // A finished authorization or a Bluetooth on/off change can alter the tip state, so the full
      // check runs again.
      checkPermissions()
    } else if (typeMsg == "event_change_menstrual_cycle") {
      LogEx.d("不是实时数据存储==5")
      // Reapplies the same date, which reloads all cards through the presenter.
      this.setCurrentDate(currentDate)
    } else if (typeMsg == "event_change_unit_format") {
      // Reassigning the date redraws the selector, and the full rebind lets every card render its
      // values in the new unit format.
      mBind.dateSelectView.dayTime2 = currentDate
      adapter?.notifyDataSetChanged()
    } else if (typeMsg == "UPDATE_TYPE_PRESSURE") {
      if (isCurrentDate(Date())) {
        LogEx.d("刷新压力")
        mPresenter.updatePressure(currentDate)
      } else {
        LogEx.d("不是实时数据存储")
      }
    } else if (typeMsg == "update_type_weight") {
      if (isCurrentDate(Date())) {
        LogEx.d("刷新重量")
        mPresenter.updateWeight(currentDate)
      } else {
        LogEx.d("不是实时数据存储")
      }
    } else if (typeMsg == "TIME_REFRESH_MESSAGE") {
      // Moves the screen to the current moment, for example after midnight has passed.
      this.setCurrentDate(Date())
    } else if (typeMsg == "update_type_bloodglucose") {
      if (isCurrentDate(Date())) {
        LogEx.d("刷新血糖")
        mPresenter.updateBloodGlucose(currentDate)
      } else {
        LogEx.d("不是实时数据存储")
      }
    } else if (typeMsg == "update_type_body_composition") {
      if (isCurrentDate(Date())) {
        LogEx.d("刷新身体数据")
        mPresenter.updateBodyComposition(currentDate)
      } else {
        LogEx.d("不是实时数据存储")
      }
    }

  }

  private fun isCurrentDate(tag: Date): Boolean {
    // Compares the AppHelper.getDayKey values of both dates, so times on the same day match. It
    // also returns false before initInjector, which lets callers use mPresenter right after a true
    // result.
    return AppHelper.getDayKey(tag) == AppHelper.getDayKey(currentDate) && ::mPresenter.isInitialized
  }

  override fun showStep(model: StepModel?) {
    for (data in items) {
      // Types 0, 6 and 7 each get a UI-thread task built from this fragment, the item and the
      // model. Nothing runs when the fragment has no activity.
      if (data.type == 0 || data.type == 6 || data.type == 7) {
        activity?.runOnUiThread(androidx.room.e_2(this, data, 26, model))
      }
    }
  }

  override fun showHeartRate(model: HeartRateModel?, unit: Int, avgValue: Int) {
    // A null model leaves the cards unchanged. Each type-1 card gets [model, unit, avgValue] and
    // is rebound at the position indexOf reports.
    if (model != null) {
      for (data in items) {
        if (data.type == 1) {
          val index = items.indexOf(data)
          val d = java.util.ArrayList<Any>()
          d.add(model)
          d.add(unit)
          d.add(avgValue)
          data.data = d
          adapter?.notifyItemChanged(index)
        }
      }
    }
  }

  override fun showIntValues(first: Int?, second: Int?, third: Int?) {
  }

  override fun showPressure(model: PressureModel, avgValue: Int) {
  }

  override fun showSport(model: SportModel?) {
  }

  override fun showTemp(model: TempModel, unit: Float, avgValue: Float) {
    LogEx.d("show temp ")
    // The index of the last type-5 card found, or -1.
    var index = -1
    for (data in items) {
      if (data.type == 5) {
        LogEx.d("find temp item")
        index = items.indexOf(data)
      }
    }
    val tempList: MutableList<Any?> = ArrayList()
    tempList.add(model)
    tempList.add(unit)
    tempList.add(avgValue)
    LogEx.d("inside temp   index $index")
    // With no temperature card, a new one goes before the last entry, for example at index 3 when
    // there are 4 items. With 0 or 1 item nothing is added or updated.
    if (index == -1 && items.size > 1) {
      val tempData = TodayData(5, tempList)
      (items as MutableList<TodayData>).add(items.size - 1, tempData)
      LogEx.d("inside temp ")
      adapter?.notifyDataSetChanged()
    } else if (index != -1) {
      items[index].data = tempList
      adapter?.notifyItemChanged(index)
    }
  }

  override fun showBO(model: BOModel, unit: Int, avgValue: Int) {
    // Follows the showTemp pattern with type 9 and payload [model, unit, avgValue]. A missing card
    // is inserted before the last entry, for example at index 2 when there are 3 items.
    var index = -1
    for (data in items) {
      if (data.type == 9) {
        LogEx.d("find BO item")
        index = items.indexOf(data)
      }
    }
    val boList: MutableList<Any?> = ArrayList()
    boList.add(model)
    boList.add(unit)
    boList.add(avgValue)
    LogEx.d("inside BO   index $index")
    // There is no size check here; with no entries the card is added at index 0.
    if (index == -1) {
      val boData = TodayData(9, boList)
      (items as MutableList<TodayData>).add(maxOf(items.size - 1, 0), boData)
      LogEx.d("inside bo ")
      adapter?.notifyDataSetChanged()
    } else {
      items[index].data = boList
      adapter?.notifyItemChanged(index)
    }
  }

  override fun showEcg(model: ECGModel?) {
  }

  override fun showAlert(message: String, exists: Boolean, code: Int, flag: Boolean) {}

  override fun showBodyComposition(model: BodyCompositionModel?) {
  }

  override fun showBloodPressure(model: BPModel?, min: Int, max: Int) {
    // Follows the same pattern with type 8 and payload [model, min, max], and uses the same rule
    // for where a missing card is inserted.
    var index = -1
    for (data in items) {
      if (data.type == 8) {
        LogEx.d("find BO item")
        index = items.indexOf(data)
      }
    }
    val bpList: MutableList<Any?> = ArrayList()
    bpList.add(model)
    bpList.add(min)
    bpList.add(max)
    LogEx.d("inside BP   index $index")
    if (index == -1) {
      val bpData = TodayData(8, bpList)
      (items as MutableList<TodayData>).add(maxOf(items.size - 1, 0), bpData)
      LogEx.d("inside bp ")
      adapter?.notifyDataSetChanged()
    } else {
      items[index].data = bpList
      adapter?.notifyItemChanged(index)
    }
  }

  override fun showBloodGlucose(model: BloodGlucoseModel?) {
  }

  override fun setWeight(model: WeightModel?, value: Float) {
  }

  private fun refreshTheme() {
    //刷新电量图标
    val level: Int = UserDataRepository.instance.deviceInfo.battery
    mBind.tvBattery.text = "$level %"

    val img: Drawable?
    if (level < 5) {
      img = ContextCompat.getDrawable(OSportApplication.getContext(), DrawableIds.battery_0)

    } else if (level < 20) {
      img = ContextCompat.getDrawable(OSportApplication.getContext(), DrawableIds.battery_20)
    } else if (level < 40) {
      img = ContextCompat.getDrawable(OSportApplication.getContext(), DrawableIds.battery_40)
    } else if (level < 60) {
      img = ContextCompat.getDrawable(OSportApplication.getContext(), DrawableIds.battery_60)
    } else if (level < 80) {
      img = ContextCompat.getDrawable(OSportApplication.getContext(), DrawableIds.battery_80)
    } else {
      img = ContextCompat.getDrawable(OSportApplication.getContext(), DrawableIds.battery_100)
    }
    // Later tints override earlier ones on the same drawable. Toolbar colour comes first, then the
    // global text colour for one package on non-white themes, then the nav image colour on
    // non-white themes outside night mode.
    img!!.setTint(ContextCompat.getColor(OSportApplication.getContext(), ColorIds.toolbarIconColor))
    val packageName = StringResourceUtils.getAppPackageName(OSportApplication.Companion, r4_2.c_3)
    if ((getThemeColor()?.getThemeName() != "white") && packageName == "com.dradanor.gojiactive") {
      img.setTint(ColorUtils.parseColor(getglobalTextColor1()))
    }
    mBind.tvBattery.setCompoundDrawablesWithIntrinsicBounds(null, null, img, null)

    //刷新主题色
    if (getnavImageColor1() != "") {
      if (getThemeColor()?.getThemeName() != "white" && !isNightMode) {
        img.setTint(ColorUtils.parseColor(getnavImageColor1()))
      }

      // The white theme in night mode takes its nav text and background colours here, except for
      // one excluded package.
      if (getThemeColor()?.getThemeName() == "white" && isNightMode && packageName != "com.dradanor.silvercrestwatch") {
        mBind.tvDeviceName.setTextColor(ColorUtils.parseColor(getnavTextColor1()))
        mBind.toolbarLayout.setBackgroundColor(ColorUtils.parseColor(getNavBackColor1()))
        mBind.tvBattery.setTextColor(ColorUtils.parseColor(getnavTextColor1()))
      }
    }


    if (getNavBackColor1() != "") {
      // Every case except white theme plus night mode gets its toolbar and text colours here; that
      // excluded case is styled in the block above.
      if (getThemeColor()?.getThemeName() != "white" || !isNightMode) {
        mBind.toolbarLayout.setBackgroundColor(ColorUtils.parseColor(getNavBackColor1()))
        mBind.tvDeviceName.setTextColor(ColorUtils.parseColor(getnavTextColor1()))
        mBind.tvBattery.setTextColor(ColorUtils.parseColor(getnavTextColor1()))
        mBind.tvOpenTip.setTextColor(ColorUtils.parseColor(getnavTextColor1()))
      }

      mBind.viewBackground.setBackgroundColor(ColorUtils.parseColor(getLightWhiteBackColor1()))
      mBind.dateSelectView.mBind.tvDate.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
      mBind.dateSelectView.mBind.tvDay.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
      mBind.dateSelectView.mBind.tvWeek.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
      mBind.refreshLayout.setBackgroundColor(ColorUtils.parseColor(getNavBackColor1()))
      mBind.refreshHeader.setBackgroundColor(ColorUtils.parseColor(getBackGroundColorLists()?.get(0)))
      val backGroundColorLists = getBackGroundColorLists()
      // The list background uses the same two-colour rule as the popup: a gradient for exactly two
      // entries, otherwise the first entry as a flat colour.
      if (backGroundColorLists != null && backGroundColorLists.size == 2) {
        val colors = intArrayOf(
          ColorUtils.parseColor(getBackGroundColorLists()?.get(0)),
          ColorUtils.parseColor(getBackGroundColorLists()?.get(1))
        )
        val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
        mBind.recyclerView.background = gradientDrawable
      } else {
        mBind.recyclerView.setBackgroundColor(ColorUtils.parseColor(getBackGroundColorLists()?.get(0)))
        mBind.refreshHeader.setBackgroundColor(ColorUtils.parseColor(getBackGroundColorLists()?.get(0)))
      }
    }


    if (getnavImageColor1() != "") {
      // Non-white themes tint the header icons with the nav image colour; the Avonsmart theme
      // keeps the disconnect icon untinted.
      if (getThemeColor()?.getThemeName() != "white") {
        if (getThemeColor()?.getThemeName() != "Avonsmart") {
          mBind.ivDisconnect.setColorFilter(ColorUtils.parseColor(getnavImageColor1()))
        }
        mBind.ivDeviceManage.setColorFilter(ColorUtils.parseColor(getnavImageColor1()))
        mBind.dateSelectView.mBind.ivCalendar.setColorFilter(ColorUtils.parseColor(getnavImageColor1()))
      }
    }
  }

  override fun onResume() {
    super.onResume()
    // When connected, the theme is reapplied so the battery icon shows the latest level. When the
    // device is bound but not connected, any pull-to-refresh spinner is stopped.
    updateConnectState(DeviceConnectManager.instance.isActive)

    if (DeviceConnectManager.instance.isActive) {
      refreshTheme()
    } else {
      if (UserDataRepository.instance.deviceInfo.isBind) {
        mBind.refreshLayout?.finishRefresh()
      }

    }
  }

  override fun onPause() {
    super.onPause()
    // Pairs with executeDelayedTask in onStart.
    mBind.bannerLayout.killDelayedTask()
  }

  /**
   * 检查所需权限并更新权限提示
   */
  fun checkPermissions() {
    // Builds a permission list and checks each entry with checkSelfPermission, recording which are
    // granted and which are denied. The tip stays hidden only if Bluetooth is ready, all
    // permissions are granted, battery optimisation is ignored and the notification listener is
    // enabled.
    val permissions: MutableList<String> =
      PropertyFactory.permissions.toMutableList()
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      permissions.add(Manifest.permission.FOREGROUND_SERVICE)
    }

    permissions.add("android.permission.ANSWER_PHONE_CALLS")
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      permissions.add(Manifest.permission.BLUETOOTH_SCAN)
    }
    if (Build.BRAND == "samsung") {
      if (permissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE) && permissions.size == 1) {
        permissions.remove(Manifest.permission.WRITE_EXTERNAL_STORAGE)
      }
    }
    // When not connected, everything added so far is dropped. Bluetooth scan, fine location and
    // the Bluetooth or connect permission are then added back below.
    if (!DeviceConnectManager.instance.isActive) {
      permissions.clear()
    }

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      permissions.add(Manifest.permission.BLUETOOTH_SCAN)
    }
    permissions.add(Manifest.permission.ACCESS_FINE_LOCATION)
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
      //低于安卓12
      permissions.add(Manifest.permission.BLUETOOTH)
    } else {
      permissions.add(Manifest.permission.BLUETOOTH_CONNECT)
    }

    // Not connected with no stored BLE name clears everything added so far; only the single
    // flag-chosen permission below can remain.
    if (!DeviceConnectManager.instance.isActive) {
      if (UserDataRepository.instance.deviceInfo.bleName == "") {
        permissions.clear()
      }
    }

    // When connected, the list from e_2.f() is added. Otherwise at most one permission is added,
    // chosen by the first false flag in the order m, o, q, l.
    if (DeviceConnectManager.instance.isActive) {
      permissions.addAll(com.bumptech.glide.e_2.f())
    } else {
      val perssionList: MutableList<String> = java.util.ArrayList()
      if (!com.bumptech.glide.d.m) {
        perssionList.add(Manifest.permission.READ_MEDIA_IMAGES)

      } else if (!com.bumptech.glide.d.o) {
        perssionList.add(Manifest.permission.READ_EXTERNAL_STORAGE)

      } else if (!com.bumptech.glide.d.q) {
        perssionList.add(Manifest.permission.BLUETOOTH)

      } else if (!com.bumptech.glide.d.l) {
        perssionList.add(Manifest.permission.BLUETOOTH_CONNECT)

      }
      permissions.addAll(perssionList)
    }
    var allow = true
    for (permission in permissions) {
      if (ContextCompat.checkSelfPermission(
            mActivity,
            permission
          )
        == PackageManager.PERMISSION_DENIED
      ) {

        saveUngrantedPermission(permission)
        allow = false
      } else {
        saveGrantPermission(permission)
      }
    }
    val packageName = mActivity.packageName
    val powerManager = mActivity.getSystemService(Context.POWER_SERVICE) as PowerManager
    var notifactionAllow = powerManager.isIgnoringBatteryOptimizations(packageName)
    val enabledNotificationListeners =
      Settings.Secure.getString(
        mActivity.contentResolver,
        "enabled_notification_listeners"
      )
    val packageName1 = DownloadDirs.notificationPackage
    var allowNotication =
      enabledNotificationListeners != null && enabledNotificationListeners.contains(
        packageName1
      )
    // While not connected, the battery-optimisation and notification-listener checks count as
    // passed.
    if (!DeviceConnectManager.instance.isActive) {
      notifactionAllow = true
      allowNotication = true
    }

    if (allowNotication) {
      com.bumptech.glide.d.r = true
    }

    LogEx.d("permissionStateTip: 检测权限==" + !isBluetoothReady + "++" + !allow + "++" + !notifactionAllow + "++" + !allowNotication)
    // For example, with Bluetooth on, every permission granted, optimisation ignored and the
    // listener enabled, the tip is hidden; if any one of these fails, it is shown.
    if (isBluetoothReady && allow && notifactionAllow && allowNotication) {
      setPermissionTipVisible(false)
    } else {
      setPermissionTipVisible(true)
    }
  }

  val isBluetoothReady: Boolean
    get() {
      // Returns true when not connected and no BLE name is stored, so no adapter is needed.
      // Otherwise a default adapter must exist and be enabled.
      val deviceInfoModel = UserDataRepository.instance.deviceInfo
      if (!DeviceConnectManager.instance.isActive) {
        if (deviceInfoModel.bleName == "") {
          return true
        }
      }
      val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
      return bluetoothAdapter != null && bluetoothAdapter.isEnabled
    }

  /**
   * 显示权限中 ：权限设置状态  的 tip
   */
  fun setPermissionTipVisible(isShow: Boolean) {

    // Showing starts an endless 800 ms linear fade of the tip from full to zero opacity and makes
    // it clickable through TodayActionClickListener mode 2. Hiding cancels any animation on the
    // view, restores full alpha and sets it GONE.
    LogEx.d("showPermissionStateTip: isShow = $isShow")
    val ivTip: View? = mBind.ivPermissionTip
    val alphaAnimation: Animation
    if (isShow) {
      alphaAnimation = AlphaAnimation(1.0f, 0.0f)
      alphaAnimation.duration = 800
      alphaAnimation.interpolator = LinearInterpolator()
      alphaAnimation.repeatCount = Animation.INFINITE
      ivTip?.startAnimation(alphaAnimation)
    } else {
      alphaAnimation = AnimationSet(true)
      alphaAnimation.cancel()
      alphaAnimation.reset()
      if (ivTip != null) {
        val anim: Animation? = ivTip.animation
        anim?.cancel()
      }

      ivTip?.alpha = 1f
    }
    if (isShow) {
      mBind.ivPermissionTip.visibility = View.VISIBLE
      mBind.ivPermissionTip.setOnClickListener(
        TodayActionClickListener(
          this, 2
        )
      )
    } else {
      mBind.ivPermissionTip.visibility = View.GONE
    }
  }


}
