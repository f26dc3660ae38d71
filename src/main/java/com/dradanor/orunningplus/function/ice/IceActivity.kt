/*
 * Shows the stored emergency contacts as a list and keeps it current. initView applies theme and
 * background colours, registers on the event bus and calls loadIceList. loadIceList queries every
 * IceModel, sets the add button, hands the list to the Bluetooth sync manager and rebuilds the
 * adapter. An ICE_MESSAGE event repeats loadIceList, and onDestroy undoes the registration made in
 * initView.
 */
package com.dradanor.orunningplus.function.ice

import app.dispatch.DelegatingCallback
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.d.db
import com.chad.library.adapter.base.BaseQuickAdapter
import com.valbelia.command.CommonUtils
import com.just.agentweb.R
import com.dradanor.db.model.IceModel
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityIceBinding
import com.dradanor.orunningplus.manager.BluetoothDeviceSyncManager
import com.dradanor.orunningplus.utils.ColorUtils
import app.log.AppHelper
import app.event.EventMessage
import io.realm.kotlin.internal.b2_2
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class IceActivity : BaseActivity<ActivityIceBinding>() {
    var adapter: IceAdapter? = null


    override fun getLayoutId(): Int {
        return LayoutIds.activity_ice
    }

    override fun initInfo() {}
    override fun initData() {}

     override fun initView() {
       // All four colours are applied only when the theme has a non-null globalTextColor;
       // otherwise the layout's own colours stay.
       if (themeColor?.globalTextColor != null) {
            mBind.titleText.setTextColor(ColorUtils.parseColor(themeColor?.navTextColor))
            mBind.navActionText.setTextColor(ColorUtils.parseColor(themeColor?.navTextColor))
            mBind.titleBar.setBackgroundColor(ColorUtils.parseColor(themeColor?.navBackColor))
            mBind.hintText.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
        }


        // Exactly two entries give a left-to-right gradient, and a blank or null entry becomes
        // white, so ["#FF0000", ""] runs from red to white.
        if (backGroundColorLists != null && backGroundColorLists!!.size == 2) { //渐变色
            val colors = intArrayOf(
                if (backGroundColorLists?.get(0) == "" || TextUtils.isEmpty(
                        backGroundColorLists?.get(0)
                    )
                ) Color.WHITE else Color.parseColor(backGroundColorLists?.get(0)),
                if (backGroundColorLists?.get(1) == "" || TextUtils.isEmpty(
                        backGroundColorLists?.get(1)
                    )
                ) Color.WHITE else Color.parseColor(backGroundColorLists?.get(1))
            )

            var gradientDrawable:GradientDrawable? = null
            gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
            mBind.backgroundLayout.background = gradientDrawable
        } else {
            // Otherwise the first entry is a flat colour; a null list makes the safe call yield
            // null, TextUtils.isEmpty treats that as empty, and the background is white.
            mBind.backgroundLayout.setBackgroundColor(
                if (backGroundColorLists?.get(0) == "" || TextUtils.isEmpty(
                        backGroundColorLists?.get(0)
                    )
                ) Color.WHITE else Color.parseColor(backGroundColorLists?.get(0))
            )
        }




        registerEventBus(this)
        loadIceList()
        // Each control gets its own listener holding this activity and a distinct code: 0 for the
        // nav action text, 1 for back, 2 for add.
        mBind.navActionText.setOnClickListener(IceActivityClickListener(this, 0))
        mBind.backButton.setOnClickListener(IceActivityClickListener(this, 1))
        mBind.addButton.setOnClickListener(IceActivityClickListener(this, 2))
    }
    fun loadIceList() {
        val iceBean =
            CommonUtils.queryList(db as b2_2, IceModel::class, "TRUEPREDICATE")

        // The add button is offered only below three contacts: with 2 stored it shows, with 3 or
        // more it is gone.
        if (iceBean.size < 3) {
            mBind.addButton.visibility = View.VISIBLE
        } else {
            mBind.addButton.visibility = View.GONE
        }


        // syncEmergencyContacts gets the list in both branches; an empty list also queues
        // sendDelayed with changeTimeFormat(4, 101).
        if (iceBean.isNotEmpty()) {
            BluetoothDeviceSyncManager.sportLogger.syncEmergencyContacts(iceBean)
        } else {
            BluetoothDeviceSyncManager.sportLogger.syncEmergencyContacts(iceBean)
            BluetoothDeviceSyncManager.sportLogger.sendDelayed(AppHelper.getCommManager().changeTimeFormat(4, 101))
        }

        AppHelper.logDebug("输出iceBean$iceBean")

        // Each reload installs a new layout manager and a new IceAdapter over the freshly queried
        // list, and row clicks go to a DelegatingCallback holding this activity with code 0.
        mBind.iceList.layoutManager = LinearLayoutManager(this)
        adapter = IceAdapter(LayoutIds.item_ice, iceBean)
        adapter!!.openLoadAnimation(BaseQuickAdapter.ALPHAIN)
        adapter?.onItemClickListener = DelegatingCallback(this, 0)
        mBind.iceList.adapter = adapter
    }



    override fun onClick(v: View) {}

    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
    }


    companion object {
        const val DEFAULT_TYPE = 0
    }

    /**
     * Runs on the main thread, which the view updates in loadIceList need; any event type other
     * than "ICE_MESSAGE" is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage) {
        if (event.type == "ICE_MESSAGE") {
            loadIceList()
            AppHelper.logDebug("输出ICE_MESSAGE=$")
        }
    }
}
