/*
 * Shows the list of text reminders and lets the user add reminders, toggle them and switch rows
 * into edit mode. TextRemindPresenter is created lazily with this fragment as its view; it reloads
 * the list on viewResume while the device is connected and on an "UPDATE_TYPE_ALARM" EventBus
 * message. initView styles the screen from theme colours, an app config flag and the app package,
 * then wires the adapter, the edit toggle and the add controls. Adding is gated by a count limit
 * and the connection state; onDetach unregisters from EventBus and clears the presenter's view.
 */
package com.dradanor.orunningplus.function.main.textRemind

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.just.agentweb.R
import com.dradanor.db.model.RemindTextModel
import com.dradanor.orunningplus.R.color as ColorIds
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentRemindBinding
import com.dradanor.orunningplus.manager.DeviceConnectManager as BleDeviceManager
import app.log.AppHelper
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.Prefs
import event.EventMessage
import mvp.TextRemindContract
import mvp.TextRemindPresenter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.dradanor.orunningplus.R.string as StringRes

class TextRemindFragment : BaseFragment<FragmentRemindBinding>(), TextRemindContract {

    /**
     * Created by whichever of initInjector, lazyLoadData or onGetEvent runs first; each checks
     * isInitialized, so one presenter serves the fragment.
     */
    lateinit var mPresenter: TextRemindPresenter
    lateinit var remindAdapter: TextRemindAdapter
    /**
     * The same list instance is handed to the adapter, and its size is what the add controls
     * compare against the limit.
     */
    var reminderList: ArrayList<RemindTextModel> = ArrayList()
    var isNeedOnResume: Boolean = false
    /** Taps on a reminder open its editor while this is set. */
    var isEditable = true
    /**
     * Read once, when the fragment is constructed.
     */
    val isIsFeatureEnabled = AppHelper.getAppConfig().isEnabled

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_remind
    }

    override fun initInjector() {
        if (!::mPresenter.isInitialized) {
            mPresenter = TextRemindPresenter()
            mPresenter.mView = this@TextRemindFragment
        }
    }

    override fun initView() {
        // Paired with unRegisterEventBus in onDetach, so onGetEvent receives messages only between
        // the two.
        registerEventBus(this)
        getnavImageColor1() != ""
        // The navigation bar colour is applied only when the theme is not named "white" or the
        // config flag is off; a null or empty value gives white.
        if (getNavBackColor1() != "") {
            if (getThemeColor()?.themeName != "white" || !isIsFeatureEnabled) {
                mBind.view.setBackgroundColor(getNavBackColor1().let {
                    if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it) else Color.WHITE
                })
            }
        }
        val appPackage = com.obvelio.fundo.dfu.m0_2.h(OSportApplication, ColorUtils)
        if (getglobalTextColor1() != "") {
            // Title colours use the nav text colour when the config flag is off or for that one
            // package.
            if (!isIsFeatureEnabled || appPackage == "com.dradanor.gojiactive") {
                mBind.tvTitle.setTextColor(ColorUtils.parseColor(getnavTextColor1()))
                mBind.textTitleBar.setTextColor(ColorUtils.parseColor(getnavTextColor1()))
            }
            // Runs after the block above, so for this package colorPrimary replaces any nav text
            // colour on textTitleBar.
            if (appPackage == "com.dradanor.silvercrestwatch") {
                mBind.textTitleBar.setTextColor(ContextCompat.getColor(OSportApplication.getContext(), ColorIds.colorPrimary))
            }
            mBind.ll.tvTime.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
            mBind.ll.tvDownTimer.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
            mBind.ll.tvDesType.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
            // Two colours give rlInrush a left-to-right gradient; otherwise rlInrush and llBg both
            // take the first colour, and llBg is left unchanged in the gradient case.
            if (getBackGroundColorLists() != null && getBackGroundColorLists()?.size == 2) {
                var gradientColor = intArrayOf(
                    ColorUtils.parseColor(getBackGroundColorLists()?.get(0)),
                    ColorUtils.parseColor(getBackGroundColorLists()?.get(1))
                )
                var gradientDrawable =
                    GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, gradientColor)
                mBind.rlInrush.background = gradientDrawable
            } else {
                mBind.rlInrush.setBackgroundColor(ColorUtils.parseColor(getBackGroundColorLists()?.get(0)))
                mBind.ll.llBg.setBackgroundColor(ColorUtils.parseColor(getBackGroundColorLists()?.get(0)))
            }
            // The icon is tinted only when iconColor is non-empty and the theme is not named
            // "white".
            if (getThemeColor()?.iconColor != "" && getThemeColor()?.themeName != "white") {
                mBind.iv.setColorFilter(
                    ColorUtils.parseColor(
                        getThemeColor()?.iconColor
                    )
                )
            }
        }

        mBind.btnAdd.text = "+ " + getString(StringRes.reminders_add)
        mBind.textTitleBar.setOnClickListener { activity?.finish() }

        remindAdapter = TextRemindAdapter(LayoutIds.item_reminder, reminderList)
        remindAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN)
        mBind.rvReminder.layoutManager = LinearLayoutManager(mActivity)
        // Both callbacks wrap this fragment, so row deletes and switch taps are handled through
        // it.
        remindAdapter.deleteListener = ReminderClickListener(this)
        remindAdapter.switchListener = ReminderClickListener(this)
        mBind.rvReminder.adapter = remindAdapter
        remindAdapter.setOnItemClickListener { _, _, _ ->
        }
        // Edit mode shows each row's delete control, as on the alarm page.
        mBind.tvNavAction.setOnClickListener {
            // Each tap flips the mode, swaps the label between save and edit, and rebinds all rows
            // so the delete icons show or hide.
            remindAdapter.editMode = !remindAdapter.editMode
            mBind.tvEdit.text = getString(if (remindAdapter.editMode) StringRes.reminders_save else StringRes.reminders_edit)
            remindAdapter.notifyDataSetChanged()
        }
        mBind.btnAdd.setOnClickListener {
            // The button and the icon share one path: the current count is checked against
            // ColorTabRegionView.DEFAULT_COLOR as the limit.
            addReminderIfAllowed(reminderList.size, ColorTabRegionView.DEFAULT_COLOR)
        }

        mBind.iv.setOnClickListener {
            addReminderIfAllowed(reminderList.size, ColorTabRegionView.DEFAULT_COLOR)
        }
        // This is the only place the shown code makes iv visible.
        if (Prefs.getBoolean("customization_ic", false)) {
            mBind.iv.visibility = View.VISIBLE
        }
    }

    /**
     * Opens the add screen only when size is below number and the device is connected; e.g. with
     * number 6, size 5 opens it if connected, while size 6 shows the limit hint.
     */
    fun addReminderIfAllowed(size: Int, number: Int) {
        LogUtils.logDebug("size " + size + "   number  " + number)
        if (size < number) {
            if (BleDeviceManager.instance.isConnected()) {
                startActivity(Intent(activity, AddTextRemindActivity::class.java))
            } else {
                showToast(getString(StringRes.device_state_not_conn))
            }
        } else {
            // Every "6" character in the hint text is replaced by number, so the limit shown
            // follows the argument.
            showToast(
                getString(StringRes.reminders_hint1
                ).replace("6", number.toString())
            )
        }
    }

    override fun lazyLoadData() {
        if (!::mPresenter.isInitialized) {
            mPresenter = TextRemindPresenter()
            mPresenter.mView = this@TextRemindFragment
        }
    }

    override fun onDetach() {
        super.onDetach()
        unRegisterEventBus(this)
        if (::mPresenter.isInitialized) {
            // Clears the presenter's mView reference to this fragment; the presenter itself is
            // kept, so the guarded entry points reuse it.
            mPresenter.mView = null
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage) {
        // Only this message type triggers a reload; the presenter is created first if missing, so
        // the lateinit field is set before use.
        if ("UPDATE_TYPE_ALARM" == event.type) {
            if (!::mPresenter.isInitialized) {
                mPresenter = TextRemindPresenter()
                mPresenter.mView = this@TextRemindFragment
            }
            mPresenter.getRemindList()
        }
    }

    override fun viewResume() {
        LogUtils.logDebug("viewResume  ")
        if (!::mPresenter.isInitialized) {
            lazyLoadData()
        }
        // After lazyLoadData the presenter always exists, so the else branch is reached only when
        // the device is not connected, and the list is then not refreshed.
        if (::mPresenter.isInitialized && BleDeviceManager.instance.isConnected()) {
            mPresenter.getRemindList()
        } else {
            LogUtils.logDebug("设备未连接或未初始化  " + ::mPresenter.isInitialized + "   BleDeviceManager.instance.isConnected()  " + BleDeviceManager.instance.isConnected())
        }
    }


}
