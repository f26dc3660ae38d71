/*
 * Shows the watch's sport-push slots as a one-column list and lets the user clear a slot. On each
 * resume a sync command goes out and a progress dialog waits up to 18 seconds. The device's
 * "sport_push_info" event then fills sportList and seatList, sorts the slots and closes the
 * dialog. Confirming a delete removes that index from seatList and sends a command after 200 ms; a
 * later successful "sport_push_delete" event blanks every slot whose index is no longer in
 * seatList. Both events arrive through EventBus, which is registered in initData and unregistered
 * in onDestroy.
 */
package com.dradanor.orunningplus.function.sportPush

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import app.bean.SportPushBean
import com.just.agentweb.R
import com.dradanor.orunningplus.AppGlobals
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.SportSeatBean
import com.dradanor.orunningplus.databinding.ActivitySportPushSeatBinding
import com.dradanor.orunningplus.manager.BluetoothDeviceSyncManager
import com.dradanor.orunningplus.manager.DeviceConnectManager
import com.dradanor.orunningplus.utils.AccountUtils
import com.dradanor.orunningplus.utils.AppConfig
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.view.CommonDialog
import com.dradanor.orunningplus.view.CustomProgressDialog
import app.ble.BleCommandSender
import event.EventMessage
import app.log.AppHelper
import logging.LogPrinter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.dradanor.orunningplus.R.string as StringRes

class SportPushSeatActivity : BaseActivity<ActivitySportPushSeatBinding>() {
    /**
     * Read once when the activity is constructed. Only the value "DEVICE_OPLAYER" creates the
     * adapter and sends the sync, so for other devices adapter stays null and every adapter?. call
     * does nothing.
     */
    private val deviceType =
        DeviceConnectManager.getInstance().getDeviceType()
    private var adapter: SportPushSeatAdapter? = null
    /**
     * The same list object is given to the adapter and later reordered in place, so the adapter
     * always sees its current contents.
     */
    private val sportList = ArrayList<SportSeatBean>()
    /**
     * Holds only the non-empty slot indices from the last info event, never the 9999 placeholders.
     * A delete removes from it before the device confirms.
     */
    private val seatList = ArrayList<Int>()
    // The seats the watch reported, handed to the push screen as "sportArray".
    val sportArray: ArrayList<Int> get() = seatList
    var progressDialog: CustomProgressDialog? = null

    lateinit var commonDialog: CommonDialog

    companion object {
        const val NO_SEAT = 0
    }

    override fun getLayoutId(): Int = LayoutIds.activity_sport_push_seat

    override fun initInfo() {
    }

    override fun initData() {
        // Must run before onResume sends the sync so the reply events are not missed.
        registerEventBus(this)
    }

    override fun initView() {
        initToolbar(mBind.a, getString(StringRes.sports_push), true)
        // Navigation colors are applied only when the theme supplies a text color and is not the
        // "white" theme with a logged-in user. An empty or null color string falls back to white.
        if (getThemeColor()?.globalTextColor != null) {//设置导航栏为主色
            val isLogin = AccountUtils.getInstance().isLogin()
            if (!(getThemeColor()?.themeName == "white" && isLogin)
            ) {
                val navTextColor = getThemeColor()?.navTextColor
                mBind.a.d.setTextColor(
                    if (navTextColor == "" || TextUtils.isEmpty(
                            navTextColor
                        )
                    ) ContextCompat.getColor(this, R.color.white) else Color.parseColor(navTextColor)
                )
                val navBackColor = getThemeColor()?.navBackColor
                mBind.a.c.setBackgroundColor(
                    if (navBackColor == "" || TextUtils.isEmpty(
                            navBackColor
                        )
                    ) ContextCompat.getColor(this, R.color.white) else Color.parseColor(navBackColor)
                )
            }

        }
        // Icon tint uses the same empty-string fallback to white and is skipped for the "white"
        // theme.
        if (getThemeColor()?.navImageColor != "")
            if (getThemeColor()?.themeName != "white") {
                val navImageColor = getThemeColor()?.navImageColor
                mBind.a.a.setColorFilter(
                    if (navImageColor == ""
                        || TextUtils.isEmpty(navImageColor)
                    ) ContextCompat.getColor(this, R.color.white) else Color.parseColor(navImageColor)
                )
            }
        // When the app matches this package value, the bar is forced to a white icon and white
        // text on black, overriding the theme colors set above.
        if (AppConfig.getInstance()
                .isSameValue(OSportApplication.application, "com.dradanor.crivitwatch")
        ) {
            mBind.a.a.setColorFilter(ContextCompat.getColor(AppGlobals.getAppContext(), R.color.white))
            mBind.a.d.setTextColor(ContextCompat.getColor(AppGlobals.getAppContext(), R.color.white))
            mBind.a.c.setBackgroundColor(ContextCompat.getColor(AppGlobals.getAppContext(), R.color.black))
        }
        if (getThemeColor()?.themeName!=null){
            // Exactly two theme colors give a left-to-right gradient; any other count uses the
            // first color as a solid fill.
            if (getThemeColor()?.backGroundColorLists?.size==2){
                val colorArray = IntArray(2)
                colorArray[0]= ColorUtils.d(getBackGroundColorLists()?.get(0))
                colorArray[1]= ColorUtils.d(getBackGroundColorLists()?.get(1))
                var gradientDrawable=GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,colorArray)
                mBind.b.background=gradientDrawable
            }else
                mBind.b.setBackgroundColor(ColorUtils.d(getBackGroundColorLists()?.get(0)))
        }
        progressDialog = CustomProgressDialog(this)
        // One shared dialog is reused for every delete. Its click listener is replaced on each
        // item click, so it acts on the most recently tapped item.
        commonDialog = getDialog(
            this,
            ResourceUtils.o(StringRes.reminder),
            ResourceUtils.o(StringRes.delete_sport_push_tip)
        )
            .setNegtiveText(ResourceUtils.o(StringRes.button_cancel))
            .setPositiveText(ResourceUtils.o(StringRes.ok))
        if (deviceType == "DEVICE_OPLAYER") {
            adapter = SportPushSeatAdapter(
                LayoutIds.item_sport_push_seat,
                sportList
            )
            mBind.c.layoutManager = GridLayoutManager(this, 1)
            adapter?.openLoadAnimation(1)
            adapter?.setOnItemChildClickListener { adapter, view, position ->
                val sportSeatBean: SportSeatBean = adapter.data[position] as SportSeatBean
                commonDialog?.apply {
                    setOnModifyClickListener(object : CommonDialog.OnModifyClickListener {
                        override fun onClick(dialog: Dialog?) {
                            // Only the delete icon sends a command; the dialog is dismissed
                            // afterwards whichever view was clicked.
                            when (view.id) {
                                R.id.iv_delete -> {
                                    // The seat sent to the device is 14 minus the item index, e.g.
                                    // index 3 sends 11; seatList holds the index itself.
                                    val removeSeat: Int = 14 - sportSeatBean.index
                                    if (seatList.contains(sportSeatBean.index)) {
                                        // Boxing with Integer.valueOf makes this remove(Object),
                                        // which deletes the first matching value; a plain Int
                                        // would remove by list position instead. A duplicated
                                        // index would leave one copy behind.
                                        seatList.remove(Integer.valueOf(sportSeatBean.index))//删除
                                    }
                                    progressDialog?.apply {
                                        show()
                                        // The command goes out 200 ms after the progress dialog
                                        // appears. The dialog closes on its own after
                                        // COMMAND_TIME_OUT even if no result event arrives.
                                        OSportApplication.handler.postDelayed(Runnable {
                                            BleCommandSender.getInstance()
                                                .sendCommand(
                                                    BleCommandSender.getInstance()
                                                        .buildSportAdd(removeSeat, "")
                                                )
                                        }, 200)
                                        OSportApplication.handler.postDelayed(
                                            { dismiss() },
                                            BluetoothDeviceSyncManager.COMMAND_TIME_OUT
                                        )
                                    }
                                }
                            }
                            dialog?.dismiss()
                        }
                    })
                    show()
                }
            }
            mBind.c.adapter = adapter
            mBind.c.itemAnimator = null
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(eventMessage: EventMessage) {
        // Rebuilds both lists from scratch: supportCount slots are created, sportType values fill
        // the first ones, and any remaining slots become empty placeholders.
        if (eventMessage.type == "sport_push_info") {
            val sortList = sportList
            val sportPushBean = eventMessage.payload as SportPushBean
            sortList.clear()
            seatList.clear()
            for (i in 0 until sportPushBean.supportCount) {
                var sportSeatBean: SportSeatBean
                if (i < sportPushBean.sportType.size) {
                    val type = sportPushBean.sportType[i]
                    // 9999 表示空位
                    val index = if (type.toInt() == 0) {
                        9999
                    } else {
                        // Keeps only the low eight bits, so a signed byte of -2 becomes 254 and
                        // real indices stay within 0..255.
                        type.toInt() and 0xff
                    }
                    seatList.add(index)
                    sportSeatBean = SportSeatBean(index, "", "", "")
                } else {
                    // Slots past the end of sportType are empty and are not added to seatList.
                    sportSeatBean = SportSeatBean(9999)
                }
                AppHelper.logDebug("运动排序：添加 $sportSeatBean")
                sortList.add(sportSeatBean)
            }
            // sortedWith returns a new list, and its items are written back by position so
            // sportList itself is reordered. Since 9999 exceeds any masked index, empty slots end
            // up last: indices 9999, 5, 2 become 2, 5, 9999.
            sortList.sortedWith(compareBy<SportSeatBean> { it.index }).forEachIndexed { index, bean ->
                sportList[index] = bean
            }
            LogPrinter.logd("运动排序：", sportList)
            adapter?.setNewData(sportList)
            AppHelper.logDebug("SportPushSeatActivity 返回SPORT_PUSH_INFO：$sportPushBean")
            progressDialog?.apply {
                dismiss()
                // Cancels the 18-second timeout posted in onResume, since the reply has already
                // arrived.
                handler.removeCallbacks(timeoutTask)
            }
        } else if (eventMessage.type == "sport_push_delete") {
            val result = eventMessage.payload as Boolean
            if (result) {
                // On success seats no longer in seatList are emptied, then the list is re-sorted
                // and redrawn.
                sportList.forEachIndexed { i, bean ->
                    if (bean.index != 9999 && !seatList.contains(bean.index)) sportList[i] = SportSeatBean(9999)
                }
                sportList.sortedWith(compareBy<SportSeatBean> { it.index }).forEachIndexed { index, bean ->
                    sportList[index] = bean
                }
                adapter?.setNewData(sportList)
                LogPrinter.logd("运动排序：", sportList)
            } else {
                // On failure only an error is logged and sportList is not redrawn, while seatList
                // keeps the removal made when the delete was confirmed.
                AppHelper.logError("运动删除失败！！！")
            }
        }
    }

    override fun onClick(v: View) {
    }

    override fun onResume() {
        super.onResume()
        if (deviceType == "DEVICE_OPLAYER") {
            // Asks the device for its slot list through the sync manager; the reply comes back as
            // the "sport_push_info" event.
            BluetoothDeviceSyncManager.getInstance().syncWithCommand(
                BleCommandSender.getInstance().buildCommand(
                    2.toByte(),
                    (-92).toByte()
                )
            )
        }
        progressDialog?.apply {
            show()
            // Closes the dialog after 18 seconds if no info event arrives; the info handler
            // cancels this.
            handler.postDelayed(timeoutTask, 18000L)
        }
    }

    /**
     * Uses the main looper, so the timeout runnable touches the dialog on the UI thread. It is
     * separate from OSportApplication.handler, so removeCallbacks here cannot cancel the
     * delete-command posts.
     */
    private val handler = Handler(Looper.getMainLooper())

    private val timeoutTask = Runnable {
        // Checks isShowing so a dialog already closed by the info event is not dismissed again.
        progressDialog?.apply {
            if (isShowing) {
                dismiss()
            }
        }
    }
}
