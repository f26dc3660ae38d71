/*
 * Shows the watch's dial list in a pull-to-refresh screen and keeps each row's preview image path
 * in step with several sources. initView styles the header from the theme colors and shows the
 * current dialList. Preview paths are then filled in from prefab previews (showDialData), local
 * dial records (onLocalDialsLoaded), database rows matched on resume (onResume), and a sticky
 * EventBus refresh event. localDials, which onLocalDialsLoaded stores, is what the event handler
 * later searches. Tapping a dial leads to openDialPage, which picks one of two activities from a
 * stored status flag.
 */
package com.dradanor.orunningplus.function.main.clockface

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.obvelio.fundo.dfu.StringResourceUtils
import com.google.android.gms.internal.measurement.r4_2
import com.just.agentweb.R
import com.valbelia.command.CommonUtils
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.db.model.LocalDialModel
import com.dradanor.db.model.PrefabDialModel
import com.dradanor.db.model.ZdDialModel
import com.dradanor.orunningplus.AppGlobals
import com.dradanor.orunningplus.R.color as ColorIds
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.ActivityDialSelectBinding
import com.dradanor.orunningplus.function.dialSelect.DialCustomActivity
import com.dradanor.orunningplus.function.dialSelect.DialSelectAdapter
import com.dradanor.orunningplus.function.dialSelect.DialSelectContract
import com.dradanor.orunningplus.function.dialSelect.DialSelectItem
import com.dradanor.orunningplus.function.dialSelect.DialSelectPresenter
import com.dradanor.orunningplus.function.dialSelect.DialSelectView
import com.dradanor.orunningplus.utils.AppDataSyncHelper
import app.dispatch.DelegatingCallback
import event.EventMessage
import app.log.AppHelper
import io.realm.kotlin.ext.query
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.launch
import app.ui.click.ErrorLogger
import org.greenrobot.eventbus.Subscribe as j_2
import org.greenrobot.eventbus.ThreadMode
import com.dradanor.orunningplus.R.string as StringRes
import timer.DelayedTask

class ClockFaceFragmentIC : BaseFragment<ActivityDialSelectBinding>(),DialSelectView {
    override fun getLayoutId(): Int = LayoutIds.activity_dial_select

    override fun initInjector() {
    }

    override fun initView() {
        mBind.btnBack.visibility = View.GONE
        val deviceType = deviceInfo.deviceType

        if (deviceType != "DEVICE_OPLAYER") {
        }


        // Shows whatever dialList holds at this point; the callbacks below fill in preview paths
        // later and refresh the adapter again.
        AppHelper.logDebug("获取列表：$dialList")
        //刷新数据
        lifecycleScope.launch {
            adapter?.setNewData(dialList)
        }

        mBind.refreshLayout.autoRefresh()
        mBind.refreshLayout.setOnRefreshListener(DelegatingCallback(this, 2))
        mBind.refreshLayout.finishRefresh(3000)
        // The localized label is wrapped in single quotes so SimpleDateFormat prints it as literal
        // text, followed by day-month and hour-minute fields.
        val i18nRefresh = StringResourceUtils.getString(OSportApplication, StringRes.refresh_last_update, "getContext().resources.getString(id)")
        val lastUpdate = "'$i18nRefresh' dd-MM HH:mm"
        (mBind.refreshHeader.setTimeFormat(SimpleDateFormat(lastUpdate, Locale.getDefault())))

        //刷新背景颜色
        if (getNavBackColor1() != "") {
            // Only for this brand package does a white theme switch the title to colorPrimary.
            // Everywhere else the title uses the global text color, falling back to white when
            // that color is null or empty.
            if (brandPackage == "com.dradanor.silvercrestwatch") {
                if (getThemeColor()?.themeName == "white") {
                    mBind.tvTitle.setTextColor(
                        ContextCompat.getColor(
                            AppGlobals.getAppContext(), ColorIds.colorPrimary
                        )
                    )
                } else {
                    mBind.tvTitle.setTextColor(
                        if (getglobalTextColor1().isNullOrEmpty()) Color.WHITE else Color.parseColor(
                            getglobalTextColor1()
                        )
                    )

                }
            }else{
                mBind.tvTitle.setTextColor(
                    if (getglobalTextColor1().isNullOrEmpty()) Color.WHITE else Color.parseColor(
                        getglobalTextColor1()
                    )
                )
            }
            // Two colors give a left-to-right gradient shared by header and title. Otherwise the
            // first color fills both solidly. Any null or empty entry becomes white, and a null
            // list also ends up white because the safe call yields null.
            if (getBackGroundColorLists()?.size == 2){
                val colors = intArrayOf(
                    if (getBackGroundColorLists()?.get(0).isNullOrEmpty())  Color.WHITE else Color.parseColor(
                        getBackGroundColorLists()?.get(0)
                    ), if (getBackGroundColorLists()?.get(1).isNullOrEmpty()) Color.WHITE else Color.parseColor(
                        getBackGroundColorLists()?.get(1)
                    )
                )

                val drawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.layoutHeader.background = drawable
                mBind.layoutTitle.background = drawable
            }else{
                mBind.layoutHeader.setBackgroundColor(
                    if (getBackGroundColorLists()?.get(0).isNullOrEmpty()) Color.WHITE else Color.parseColor(
                        getBackGroundColorLists()?.get(0)
                    )
                )
                mBind.layoutTitle.setBackgroundColor(
                    if (getBackGroundColorLists()?.get(0).isNullOrEmpty()) Color.WHITE else Color.parseColor(
                        getBackGroundColorLists()?.get(0)
                    )
                )
            }
        }
    }


    override fun setPresenter(p: DialSelectContract) {
    }


    override fun viewResume() {
    }

    override fun onResume() {
        super.onResume()
        AppHelper.logDebug("ClockFaceFragment -> onResume")


        // 获取Realm实例
        val realm = com.bumptech.glide.d.s

        // 按设备mac查询自定义表盘数据
        val dialListMode = realm.query<ZdDialModel>(
            "mac == $0",
            androidx.health.connect.client.records.b.h()
        ).find().toMutableList()


        // 用自定义表盘数据更新预览路径
        for ((index, dial) in dialList.withIndex()) {
            // Each custom row whose dialId equals the item's overrides its preview path, and that
            // row alone is redrawn. If several rows share an id, the last one wins.
            for (customDial in dialListMode) {
                if (customDial.dialId == dial.dialId) {
                    val newPath = customDial.dialPath
                    dial.dialPreviewPath = newPath
                    androidx.health.connect.client.records.b.w("更新自定义表盘路径：", newPath)
                    adapter?.notifyItemChanged(index)
                }
            }
        }
    }

    override fun lazyLoadData() {
    }

    /**
     * Stays null until assigned elsewhere; every use goes through a safe call, so list updates are
     * skipped while it is null.
     */
    var adapter: DialSelectAdapter? = null
    private val brandPackage = StringResourceUtils.getPackageName(OSportApplication, r4_2.c_3)
    @JvmField
    val deviceInfo: DeviceInfoModel = AppHelper.getDeviceManager().getDeviceInfo()

    /**
     * Set by onLocalDialsLoaded and read by the event handler; while it is null, the handler's
     * local fallback does nothing.
     */
    private var localDials: List<LocalDialModel>? = null

    var dialList = mutableListOf<DialSelectItem>()

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, and so do
     * getPresenter, presenter and the casts below.
     */
    lateinit var mPresenter: DialSelectContract

    /** Where the tab gets its dials from: the list presenter. */
    fun getDialRepository(): DialSelectPresenter = mPresenter as DialSelectPresenter

    /**
     * Same object as the presenter property, exposed as a plain function.
     */
    fun getPresenter(): DialSelectContract = mPresenter

    /** The list presenter, as the init coroutine sets and reads it. */
    var presenter: DialSelectContract
        /**
         * The JvmName is needed because the property's default getter would otherwise take the JVM
         * name getPresenter and clash with the function above.
         */
        @JvmName("presenterValue") get() = mPresenter
        @JvmName("presenterValue") set(value) {
            mPresenter = value
        }
    private val cleaner = DelayedTask(3, 0)

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the pending DelayedTask so it cannot run after the fragment is destroyed.
        cleaner.cancel()
    }

    override fun onStart() {
        super.onStart()
        // Registration happens here and unregistration in onDetach, so events are received from
        // onStart until the fragment detaches.
        registerEventBus(this)
    }

    override fun onDetach() {
        super.onDetach()
        unRegisterEventBus(this)
    }

    /**
     * Because the event is sticky, one posted before registration is still delivered when
     * registration happens. POSTING runs the handler on the poster's thread.
     */
    @j_2(threadMode = ThreadMode.POSTING, sticky = true)
    fun onGetEvent(eventMessage: EventMessage) {
        if (eventMessage.type == "dial_main_fragment_refresh") {
            AppHelper.logDebug("用户自定义表盘后成功刷新界面！！！")
            if (dialList.size > 0) {
                // The presenter returns one matched item or null. The item's serial is used as its
                // index in dialList and in the adapter.
                val it = (mPresenter as DialSelectPresenter).syncDialEntries(dialList)
                if (it != null) {
                    when {
                        it.dialPreviewPath!!.isNotEmpty() -> {
                            AppHelper.logDebug("dialPreviewPath.isNotEmpty()")
                            dialList[it.serial] = it
                            adapter?.notifyItemChanged(it.serial)
                        }

                        else -> {
                            AppHelper.logDebug("dialPreviewPath.isEmpty()")
                            localDials?.let { localList ->
                                val remoteLocalDialId = it.dialId or 0x80000000
                                localList.forEach { localDialModelExts ->
                                    if (localDialModelExts.dialId == remoteLocalDialId.toString() ||
                                        localDialModelExts.dialId == it.dialId.toString()
                                    ) {
                                        it.dialPreviewPath = localDialModelExts.dialPath
                                        it.dialId = remoteLocalDialId
                                        dialList[it.serial] = it
                                        adapter?.notifyItemChanged(it.serial)
                                    }
                                }
                            }
                        }
                    }
                }
                CommonUtils.logList("更新列表数据：",dialList)
            }
        }
    }


    /**
     * Only items of dialType 1 whose id is not -1 are compared. A local record matches on either
     * the raw id or the id with bit 31 set, and the last matching record supplies the path. The
     * list is kept for the event handler.
     */
    override fun onLocalDialsLoaded(localDials: ArrayList<LocalDialModel>) {
        this.localDials = localDials
        dialList.forEach { item ->
            if (item.dialType == 1) {//海量表盘
                localDials.forEach {
                    //这里有海里表盘则进行比对，将dialId和海量中的进行匹配，用海量中的dialPath作为显示
                    if (item.dialId != -1L &&
                        ((item.dialId or 0x80000000).toString() == it.dialId ||
                        item.dialId.toString() == it.dialId)
                    ) {
                        item.dialPreviewPath = it.dialPath
                        androidx.health.connect.client.records.b.w("海量表盘ID对比匹配 地址：", it.dialPath)
                    }
                }
            }
        }
        // Reloads the whole list, because any number of items may have changed.
        adapter?.setNewData(this.dialList)
    }

    /**
     * Matches prefab previews on the raw id string only, skipping items whose id is -1. A null
     * list leaves both the items and the adapter untouched.
     */
    override fun showDialData(dialPreviewList: ArrayList<PrefabDialModel>?) {
        ErrorLogger.log("showDialData: ", dialPreviewList)
        //填充预览图
        dialPreviewList?.let { it ->
            dialList.forEach {dial->
                (0 until it.size).forEach { i ->
                    if (dial.dialId != -1L && dial.dialId.toString() == it[i].dialId) {
                        dial.dialPreviewPath = it[i].previewPath
                    }
                }
            }
            adapter?.setNewData(dialList)
        }
    }

    /**
     * A stored status of exactly "1" opens DialCustomActivity, and any other value, null included,
     * opens ClockFaceActivity. Both receive the id as dial_id and the type as dial_position.
     */
    fun openDialPage(dialType: Int, dialId: Long) {
        val status = AppDataSyncHelper.getString("custom_watchface_status")
        AppHelper.logDebug("getCustomWatchfaceStatus: = $status")
        if (status == "1"){
            val intent = Intent(AppGlobals.getAppContext(), DialCustomActivity::class.java)
            intent.putExtra("dial_id", dialId)
            intent.putExtra("dial_position", dialType)
            startActivity(intent)
        }else{
            val intent = Intent(AppGlobals.getAppContext(), ClockFaceActivity::class.java)
            intent.putExtra("dial_id", dialId)
            intent.putExtra("dial_position", dialType)
            startActivity(intent)
        }
    }
    companion object {
        const val DEFAULT_INDEX = 0
    }

}
