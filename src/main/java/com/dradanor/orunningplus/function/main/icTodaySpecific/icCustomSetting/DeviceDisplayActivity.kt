/*
 * Shows and edits the device's screen display settings. It asks the device for its current
 * settings and shows a loading dialog with a 15-second timeout. When an EventBus message tagged
 * "device_display_cof" brings a DeviceDisplayConfig, the activity stores it in deviceConfig and
 * fills the switches, the brightness bar, the duration list and the time rows. sendConfig packs
 * that stored config into bytes and sends it back to the device. Theme colours tint the toolbar,
 * texts, background and time picker.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.work.multiprocess.a_2
import com.just.agentweb.R
import com.dradanor.orunningplus.R.color as ColorIds
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivitySettingsDisplayBinding
import com.dradanor.orunningplus.manager.DeviceDisplayConfig
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.view.CustomProgressDialog
import com.dradanor.orunningplus.view.pickerView.builder.OptionsPickerBuilder
import com.dradanor.orunningplus.view.pickerView.view.OptionsPickerView
import events.EventMessage
import app.log.AppHelper
import listeners.SettingClickListener
import listeners.SettingItemListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.dradanor.orunningplus.R.string as StringRes
import seekbars.SeekBarListener
import app.tasks.TaskRunnable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

/**
 * 设备显示设置页面
 */

class DeviceDisplayActivity : BaseActivity<ActivitySettingsDisplayBinding>() {
    companion object{
        const val ZERO = 0.toInt()
        //格式化显示数文案
        @JvmStatic
        public fun formatTime(m: Int): String {
            // Treats m as minutes since midnight and formats it as HH:mm in UTC, so the local
            // offset cannot shift it. For example, 450 gives h=7 and mm=30, shown as "07:30". h is
            // a Long, so the millisecond sum is computed in Long. Values of 1440 or more wrap past
            // a day, so 1500 shows "01:00".
            val h = m / 60L
            val mm = m % 60
            val sdf = SimpleDateFormat("HH:mm")
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            return sdf.format(Date(h * 60 * 60 * 1000 + mm * 60 * 1000))
        }
    }
    /**
     * Created and shown in initView, and dismissed when the first config event arrives.
     */
    var progressDialog: CustomProgressDialog? = null//载入
    lateinit var adapter :DurationAdapter
    /**
     * Stays null until a "device_display_cof" event arrives; until then sendConfig sends nothing.
     */
    var deviceConfig = null as DeviceDisplayConfig?
    val durations = arrayOf(5, 10, 15, 25, 30, 45, 60,)
    //时间选择弹窗颜色
    var pickerBgColor = ColorIds.colorPrimary
    /**
     * Both picker colours start as resource ids; initView replaces them with resolved colour ints.
     */
    var pickerTitleColor = ColorIds.white_date_text_color//主题色变量
    /**
     * The picker columns, filled in initData with two-digit strings: "00" to "23" for hours and
     * "00" to "59" for minutes.
     */
    val hours = ArrayList<String>()
    val minutes = ArrayList<String>()
    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * mainHandler posts this 15000 ms after the dialog opens, and the config event removes it.
     */
    val timeoutRunnable = TaskRunnable(this, 8)

    //根据开关状态显示或隐藏时间设置项
    fun setViewsVisible(visible: Boolean) {
        // The start and end time rows and their separator lines appear only when visible is true,
        // which the event handler ties to the dashboard flag.
        mBind.layoutStartTime.visibility = if (visible) View.VISIBLE else View.GONE
        mBind.layoutEndTime.visibility = if (visible) View.VISIBLE else View.GONE
        mBind.lineStartTime.visibility = if (visible) View.VISIBLE else View.GONE
        mBind.lineEndTime.visibility = if (visible) View.VISIBLE else View.GONE
    }
    //当前时间选择器
    fun showOptionsPicker(title: String,  type:Int, data1:ArrayList<String>, data2:ArrayList<String> ) {
        val H = getString(StringRes.time_unit_h)
        val M = getString(StringRes.minuteshort)
        // type goes into nothing but tp, the object handed to the builder.
        val tp = a_2(this,type)
        // Both wheels start at index 0, labelled with the short hour and minute units, and use the
        // theme-derived colours resolved in initView.
        val pvTime: OptionsPickerView<String> = OptionsPickerBuilder(this, tp)
            .setTitleColor(pickerTitleColor)
            .setSubmitColor(iconColor)
            .setCancelColor(iconColor)
            .setTitleText(title)
            .setSubmitText(getString(StringRes.ok))
            .setCancelText(getString(StringRes.button_cancel))
            .setSelectOptions(0, 0)
            .setLabels(H, M, null)
            .isCenterLabel(true)
            .setTextColorCenter(iconColor)
            .setDecorView(window.decorView.findViewById(android.R.id.content))
            .setTitleBgColor(pickerBgColor)
            .setBgColor(pickerBgColor)
            .build()
        // Two wheels only: data1 feeds the first and data2 the second, and null leaves out a
        // third.
        pvTime.setNPicker(data1,data2,null)
        pvTime.show()
    }
    /**
     * 向设备发送配置信息
     */
    fun sendConfig() {
        deviceConfig?.let {
            val h6Sport = AppHelper.getCommManager()
            // The payload is eight bytes. First come luminance, light-up time, the dashboard value
            // and the raise-wrist value, each cut to its low byte. Then startTime and endTime
            // follow as big-endian 16-bit values, so startTime 450 (0x01C2) becomes 0x01, 0xC2.
            // Any bits above 16 are dropped.
            val packetLight = AppHelper.getDataFormatter().buildSetScreen(
                2.toByte(),
                (-18).toByte(),
                byteArrayOf(
                    it.luminance.toByte(),
                    it.lightUpTime.toByte(),
                    it.dashboard.toByte(),
                    it.isRaiseTheWrist.toByte(),
                    (it.startTime shr 8 and 0xff).toByte(),
                    (it.startTime and 0xff).toByte(),
                    (it.endTime shr 8 and 0xff).toByte(),
                    (it.endTime and 0xff).toByte()
                )
            )
            h6Sport.sendDelayed(packetLight)

        }
    }
    override fun getLayoutId(): Int {
        return  LayoutIds.activity_settings_display
    }

    override fun initData() {
        val h6Sport = AppHelper.getCommManager()
        // Sends the display settings query with the same first byte that sendConfig uses.
        h6Sport.sendDelayed(AppHelper.getDataFormatter().queryDisplayToggles(2.toByte(), (-16).toByte()))
        // One loop fills both lists. Every value from 0 to 59 goes to minutes, and only values
        // below 24 go to hours. Each is zero-padded to two digits, so 7 becomes "07" and 12 stays
        // "12".
        for (item in 0..59) {
            minutes.add((if (item > 9) StringBuilder() else StringBuilder("0")).append(item).toString())
            if (item < 24) hours.add((if (item > 9) StringBuilder() else StringBuilder("0")).append(item).toString())
        }
    }

    override fun initInfo() {
    }
    override fun initView() {
        initToolbar(mBind.includeToolbar, OSportApplication.getContext().resources.getString(StringRes.setting_display_brightness), true)
        //设置页面状态栏文字图标根据主题颜色变换
        if (themeColor?.globalTextColor != null) {
            val isLogin = AppHelper.getAccountManager().isLoggedIn
            // The toolbar is recoloured unless the theme is "white" and the user is logged in. An
            // empty nav colour falls back to white.
            if (themeColor?.themeName != "white"||!isLogin) {//白色主题时 导航栏图标文字颜色判断登录状态
                mBind.includeToolbar.toolbarLayout.setBackgroundColor(if (themeColor?.navBackColor==""||TextUtils.isEmpty(themeColor?.navBackColor)){Color.WHITE} else{Color.parseColor(themeColor?.navBackColor)})
                mBind.includeToolbar.tvTitle.setTextColor(if (themeColor?.navTextColor==""||TextUtils.isEmpty(themeColor?.navTextColor)){Color.WHITE} else{Color.parseColor(themeColor?.navTextColor)})
            }
            mBind.tvBrightnessTitle.setTextColor(ColorUtils.toColorInt(themeColor?.globalTextColor))
            mBind.tvDashboardTitle.setTextColor(ColorUtils.toColorInt(themeColor?.globalTextColor))
            mBind.tvRaiseWristTitle.setTextColor(ColorUtils.toColorInt(themeColor?.globalTextColor))
            mBind.tvDurationTitle.setTextColor(ColorUtils.toColorInt(themeColor?.globalTextColor))
            mBind.tvStartTimeTitle.setTextColor(ColorUtils.toColorInt(themeColor?.globalTextColor))
            mBind.tvEndTimeTitle.setTextColor(ColorUtils.toColorInt(themeColor?.globalTextColor))
            mBind.tvStartTime.setTextColor(ColorUtils.toColorInt(themeColor?.globalTextColor))
            mBind.tvEndTime.setTextColor(ColorUtils.toColorInt(themeColor?.globalTextColor))
            //设置背景渐变色
            if (backGroundColorLists!=null&&backGroundColorLists!!.size==2) {
                val gradientArr = IntArray(2)
                gradientArr[0] =
                    ColorUtils.toColorInt(backGroundColorLists?.get(0))
                gradientArr[1] =
                    ColorUtils.toColorInt(backGroundColorLists?.get(1))
                val gradientDrawable1 =
                    GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, gradientArr)
                mBind.viewBackground.setBackground(gradientDrawable1);
            } else if (themeColor?.themeName!=""){
                mBind.viewBackground.setBackgroundColor(ColorUtils.toColorInt(backGroundColorLists?.get(0)))
            }

        }
        // Tints the back icon only when the theme has a nav image colour and is not "white".
        if (themeColor?.navImageColor!=""&&themeColor?.themeName!="white") {//white时默认原白色图标
            mBind.includeToolbar.ivBack.setColorFilter(
                if (themeColor?.navImageColor == "" || TextUtils.isEmpty(themeColor?.navImageColor)) {
                    Color.WHITE
                } else {
                    Color.parseColor(themeColor?.navImageColor)
                }
            ) //图标颜色
        }
        //时间选择器颜色
        if (themeColor?.globalTextColor != null) {
            pickerBgColor =
                if (themeColor?.homeCellBackColor == "" || TextUtils.isEmpty(themeColor?.homeCellBackColor)) {
                    Color.WHITE
                } else {
                    Color.parseColor(themeColor?.homeCellBackColor)
                }
            pickerTitleColor =
                if (themeColor?.globalTextColor == "" || TextUtils.isEmpty(themeColor?.globalTextColor)) {
                    Color.WHITE
                } else {
                    Color.parseColor(themeColor?.globalTextColor)
                }
        } else {
            pickerBgColor = ContextCompat.getColor(this, ColorIds.colorPrimary)
            pickerTitleColor = ContextCompat.getColor(this, ColorIds.white_date_text_color)
        }
        // Must be registered before the device reply arrives; it is unregistered in onDestroy.
        registerEventBus(this)
        //加载状态显示
        progressDialog = CustomProgressDialog(this)
        progressDialog?.show()
        mainHandler.postDelayed(timeoutRunnable, 15000)
        //加载背光时间列表
        adapter = DurationAdapter(LayoutIds.item_duration, durations.toList())
        mBind.rvDuration.layoutManager = LinearLayoutManager(this)
        mBind.rvDuration.adapter = adapter
        // Each listener gets this activity and an index, which tells apart controls of the same
        // listener class. The item listener uses 0 for the list, 1 for the dashboard switch and 2
        // for the raise-wrist switch. The click listener uses 0 for the start time row and 1 for
        // the end time row.
        adapter.setOnItemClickListener(SettingItemListener(this,ZERO))
        //加载基本点击事件
        mBind.switchDashboard.setOnCheckedChangeListener(SettingItemListener(this,1))
        mBind.switchRaiseWrist.setOnCheckedChangeListener(SettingItemListener(this, 2))
        mBind.seekBarBrightness.setOnSeekBarChangeListener(SeekBarListener(this,2))
        mBind.layoutStartTime.setOnClickListener(SettingClickListener(this,ZERO))
        mBind.layoutEndTime.setOnClickListener(SettingClickListener(this,1))


    }
    /**
     * Left empty, because every control on this screen has its own listener object.
     */
    override fun onClick(v: View) {

    }
    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this);
    }
/**
 * 收到设备回复数据时处理APP数据
 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(eventMessage: EventMessage) {
        // Only this tag is handled; every other message is ignored.
        when (eventMessage.tag) {
            "device_display_cof" -> {
                // Any data that is not a DeviceDisplayConfig throws at this cast.
                var event = eventMessage.data as DeviceDisplayConfig
                deviceConfig = event
                //显示锁休眠控件
                mBind.switchDashboard.isChecked = event.dashboard != 0
                mBind.switchRaiseWrist.isChecked = event.isRaiseTheWrist != 0
                mBind.seekBarBrightness.setProgress(event.luminance, true);
                setViewsVisible(event.dashboard != 0)
                        //关闭加载
                progressDialog?.let {
                    it.dismiss()
                    mainHandler.removeCallbacks(timeoutRunnable)
                }
                //显示背光
                if (event.brightScaleList.isNotEmpty()) {
                    // lightUpTime is used directly as the row index. The old row and the new row
                    // are both redrawn so the mark moves; with old 0 and new 3, rows 0 and 3
                    // refresh.
                    adapter.setNewData(event.brightScaleList as List<Int>)
                    val oldpotion: Int = adapter.selectedPosition
                    adapter.selectedPosition = event.lightUpTime
                    adapter.notifyItemChanged(oldpotion)
                    adapter.notifyItemChanged(adapter.selectedPosition)
                }
                // startTime and endTime are minute counts; formatTime shows them as HH:mm.
                mBind.tvStartTime.text = formatTime(event.startTime)
                mBind.tvEndTime.text = formatTime(event.endTime)

            }

        }
    }
}
