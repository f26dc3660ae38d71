/*
 * Holds a loading screen while device data syncs, and leaves it when an update_notifi event
 * arrives. initView registers on the event bus, shows the loading dialog, applies the theme
 * background, and arms a timeout task. The event handler picks the next screen from the connected
 * device type and the stored pointer firmware version, and cancels the timeout before navigating.
 * onDestroy tears down the dialog and the event bus registration.
 */
package com.dradanor.orunningplus.function.connect

import android.graphics.Color
import android.view.View
import qa.CallbackRouter
import com.dradanor.orunningplus.manager.UserDataRepository as ConnectUtils
import app.event.EventMessage
import app.log.AppHelper
import app.melritec.ops.AppUtils
import timer.DelayedTask
import com.just.agentweb.R
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivitySyncLoadingBinding
import com.dradanor.orunningplus.function.main.MainActivity
import com.dradanor.orunningplus.function.pointer.PointerFirstActivity
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.view.LoadingDialog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SyncLoadingActivity: BaseActivity<ActivitySyncLoadingBinding>() {

    @JvmField
    val timeoutTask = DelayedTask(3, 0)

    override fun getLayoutId(): Int {
        return LayoutIds.activity_sync_loading
    }

    override fun initInfo() {

    }

    override fun initView() {

        registerEventBus(this)
        LoadingDialog.getInstance(this).show()

        if(getThemeColor()?.navBackColor != null) {
            // The background is skipped only when the account is a placeholder and the theme is
            // white. An empty navBackColor falls back to the white resource color.
            if(!AppHelper.getAppConfig().isPlaceHoleAccount || getThemeColor()?.themeName != "white") {
                val navBackColor = getThemeColor()?.navBackColor
                mBind!!.rootLayout.setBackgroundColor(
                    if (navBackColor == "" || navBackColor.isNullOrEmpty()) resources.getColor(R.color.white) else Color.parseColor(
                        navBackColor
                    )
                )
            }
        }
        // If no routing happens within 20000 ms, the task runs CallbackRouter with this activity.
        // Each branch below that leaves this screen cancels the task first.
        timeoutTask.postDelayed(20000L, CallbackRouter(this, 17))
    }

    override fun initData() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses the dialog and clears its stored instance once the activity is destroyed; the
        // event bus is unregistered last.
        LoadingDialog.getInstance(this).dismiss()
        LoadingDialog.getInstance(this).hide()
        LoadingDialog.setInstance(null)
        unregisterEventBus(this)
    }

    /**
     * Sticky delivery means an update_notifi event posted before registerEventBus ran in initView
     * is still received here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public fun onGetEvent(eventMessage: EventMessage){

        if (eventMessage.type == "update_notifi") {
            // Veepoo devices go straight to MainActivity without stopping the media manager.
            val veepoo = ConnectUtils.isDeviceType("DEVICE_VEEPOO")
            if(veepoo){
                timeoutTask.cancel()
                startToNewTask(MainActivity::class.java)

            }else if(ConnectUtils.isDeviceType("DEVICE_POINTER")
                || PreferenceStore.getBoolean("POINTER_SUPPORT_NOT", false)){
                // If the device version differs from the stored pointer_hand_watch_dever value,
                // the screen moves to PointerFirstActivity; if it matches, it moves to
                // MainActivity. When either pointer screen is already on top, nothing happens and
                // the timeout stays armed.
                var watcher_dever = PreferenceStore.getString("pointer_hand_watch_dever","")
                if(watcher_dever != AppHelper.getDeviceManager().getDeviceInfo().getVersion()){
                    if(!isPointerFirstActivityTop() && !isPointerActivityTop()){
                        timeoutTask.cancel()
                        AppUtils.getMediaManager().stop()
                        startToNewTask(PointerFirstActivity::class.java )
                    }
                }else{
                    if(!isPointerFirstActivityTop() && !isPointerActivityTop()) {
                        timeoutTask.cancel()
                        AppUtils.getMediaManager().stop()
                        startToNewTask(MainActivity::class.java)
                    }
                }
            }else{
                timeoutTask.cancel()
                AppUtils.getMediaManager().stop()
                startToNewTask(MainActivity::class.java )
            }
        }
    }

    override fun onClick(v: View) {
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
