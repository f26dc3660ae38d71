/*
 * Lists the watch dials for the current device and keeps their preview images current. initView
 * starts mPresenter.loadDialData() in lifecycleScope; results come back through showDialData,
 * which copies remote preview paths into dialList, and showMassiveDialData, which stores the local
 * dial list and posts a DialShowRunnable one second later. onResume copies preview paths from
 * database dial rows whose mac matches, and a sticky EventBus message tagged
 * dial_main_fragment_refresh patches one entry. The bus is registered in onStart and unregistered
 * in onDestroy, and dialList, mLocalCustomDialModelList and dialSelectAdapter are the state these
 * paths share.
 */
package com.dradanor.orunningplus.function.dialSelect

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.log.AppHelper
import qa.CallbackRouter
import com.just.agentweb.R
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.db.model.LocalDialModel
import com.dradanor.db.model.PrefabDialModel
import com.dradanor.db.model.ZdDialModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityDialSelectBinding
import com.dradanor.orunningplus.function.main.clockface.ClockFaceActivity
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.AppConfig
import com.dradanor.orunningplus.utils.AppDataSyncHelper
import event.EventMessage
import io.realm.kotlin.internal.b2_2
import kotlinx.coroutines.launch
import logging.ObjectLogger
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.dradanor.orunningplus.R.string as StringRes
import runnable.DialShowRunnable
import timer.DelayedTask
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 功能：表盘列表界面
 */
class DialSelectActivity : BaseActivity<ActivityDialSelectBinding>(),
    DialSelectView {
    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * Read from the repository singleton once, when the activity object is constructed.
     */
    @JvmField val deviceInfo: DeviceInfoModel = UserDataRepository.getInstance().getDeviceInfo()
    /**
     * Built at construction with this activity as its view, so it exists before initView; it is
     * typed as the contract, and presenter gives the concrete class.
     */
    var mPresenter: DialSelectContract = DialSelectPresenter(this)

    /** The list presenter, as the loading coroutines set and read it. */
    var presenter: DialSelectPresenter
        @JvmName("presenterValue") get() = mPresenter as DialSelectPresenter
        @JvmName("presenterValue") set(value) {
            mPresenter = value
        }

    fun getPresenter(): DialSelectPresenter = presenter
    var dialSelectAdapter: DialSelectAdapter? = null
    /**
     * Entries are patched in place, by serial from onGetEvent and by dialId from onResume and
     * showDialData; the adapter is then told which positions changed.
     */
    var dialList: MutableList<DialSelectItem> = mutableListOf()
    /**
     * Null until showMassiveDialData stores it; onGetEvent reads it with orEmpty(), so an event
     * arriving first finds no local match.
     */
    private var mLocalCustomDialModelList: List<LocalDialModel>? = null// 本地表盘的返回数据
    /**
     * Cancelled in onDestroy so it does not outlive the activity.
     */
    private val refreshTimer: DelayedTask = DelayedTask(3, 0)


    override fun getLayoutId(): Int = com.dradanor.orunningplus.R.layout.activity_dial_select

    /**
     * 自定义表盘开启时进入自定义表盘界面，否则进入表盘界面
     */
    fun openDialCustom(position: Int, dialId: Long) {
        // Only the exact string "1" opens DialCustomActivity with dial_id and dial_position; any
        // other value, including an empty one, opens ClockFaceActivity without either extra.
        val status = AppDataSyncHelper.getRemoteConfig("custom_watchface_status")
        AppHelper.logDebug("getCustomWatchfaceStatus: = " + status)
        if (status == "1") {
            val intent = Intent(OSportApplication.getContext(), DialCustomActivity::class.java)
            intent.putExtra("dial_id", dialId)
            intent.putExtra("dial_position", position)
            startActivity(intent)
        } else {
            startActivity(Intent(OSportApplication.getContext(), ClockFaceActivity::class.java))
        }
    }

    /** The name the item click listener (DialItemClickListener) calls. */
    fun openDialEditor(position: Int, dialId: Long) = openDialCustom(position, dialId)

    override fun bindPresenter(p: DialSelectContract) {}

    override fun onClick(v: View) {}

    override fun initData() {}

    override fun initInfo() {
    }

    override fun initView() {
        initToolbar(
            mBind.a,
            OSportApplication.getContext().resources.getString(StringRes.main_clock_face),
            true
        )

        // Runs in lifecycleScope, so the load is cancelled if the activity is destroyed before it
        // finishes.
        lifecycleScope.launch {
            // 加载表盘列表数据
            mPresenter.loadDialData()
        }

        //设置刷新样式
        mBind.d.autoRefresh()
        mBind.d.setOnRefreshListener(CallbackRouter(this, 23))
        // The header label set below is wrapped in single quotes so SimpleDateFormat prints the
        // localized text literally; with a label "Last update" at 14:20 on 5 March the header
        // shows "Last update 05-03 14:20".
        mBind.d.finishRefresh(5000)


        //设置刷新时间的显示格式
        mBind.e.setTimeFormat(
            SimpleDateFormat(
                "'" + OSportApplication.getContext().resources.getString(StringRes.refresh_last_update) + "' dd-MM HH:mm",
                Locale.getDefault()
            )
        )


        // Same theme rules as DialCustomActivity: nothing is recolored without globalTextColor,
        // and only a white theme on the default skin keeps the layout's toolbar and text colors.
        if (getThemeColor()?.globalTextColor != null) {
            val isDefaultSkin = AppConfig.getInstance().isDefaultSkin()
            // 非白色皮肤 或者 未使用默认皮肤
            if ((getThemeColor()?.themeName != "white") || !isDefaultSkin) {
                //toobal字体颜色
                mBind.a.d.setTextColor(
                    com.dradanor.orunningplus.utils.ColorUtils.toColorInt(
                        getThemeColor()?.navTextColor
                    )
                )
                //toolbar背景颜色
                mBind.a.c.setBackgroundColor(
                    com.dradanor.orunningplus.utils.ColorUtils.toColorInt(
                        getThemeColor()?.navBackColor
                    )
                )
                //字体颜色
                mBind.g.setTextColor(
                    com.dradanor.orunningplus.utils.ColorUtils.toColorInt(
                        getThemeColor()?.globalTextColor
                    )
                )
            }
            val backgroundColorList = getBackGroundColorLists()
            // Exactly two entries make a left-to-right gradient, and an empty entry becomes white.
            if (backgroundColorList != null && backgroundColorList.size == 2) {
                val colors = intArrayOf(
                    if (backgroundColorList.get(0) == "" || TextUtils.isEmpty(
                            backgroundColorList.get(0)
                        )
                    ) Color.WHITE else Color.parseColor(
                        backgroundColorList.get(
                            0
                        )
                    ),  // 开始颜色值
                    if (backgroundColorList.get(1) == "" || TextUtils.isEmpty(
                            backgroundColorList.get(1)
                        )
                    ) Color.WHITE else Color.parseColor(backgroundColorList.get(1))
                ) // 结束颜色值
                // 创建GradientDrawable对象
                val gradientDrawable =
                    GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                // 设置背景
                mBind.b.background = gradientDrawable
            } else {
                // Any other list size uses the first entry as a solid color; getOrNull makes a
                // null or empty list read as null, which TextUtils.isEmpty treats as empty, giving
                // white.
                mBind.b.setBackgroundColor(
                    if (backgroundColorList?.getOrNull(0) == "" || TextUtils.isEmpty(
                            backgroundColorList?.getOrNull(0)
                        )
                    ) Color.WHITE else Color.parseColor(
                        backgroundColorList?.get(
                            0
                        )
                    )
                )
                getBackGroundColorLists()?.getOrNull(0)
            }
        }

        if (getThemeColor()?.navImageColor != "" && getThemeColor()?.themeName != "white") {
            //Toolbar 皮肤图片1
            mBind.a.a.setColorFilter(
                if (getThemeColor()?.navImageColor == "" || TextUtils.isEmpty(
                        getThemeColor()?.navImageColor
                    )
                ) Color.WHITE else Color.parseColor(
                    getThemeColor()?.navImageColor
                )
            )
        }

    }


    /**
     * Mirrors onStart: the bus registration made there is removed here, and the timer is
     * cancelled.
     */
    override fun onDestroy() {
        super.onDestroy()
        refreshTimer.cancel()
        unregisterEventBus(this)
    }

    /**
     * sticky = true delivers the last posted message of this type as soon as registerEventBus runs
     * in onStart, even if it was posted earlier; POSTING runs the handler on the posting thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun onGetEvent(eventMessage: EventMessage) {
        if (eventMessage.tag == "dial_main_fragment_refresh") {
            AppHelper.logDebug("用户自定义表盘后成功刷新界面！！！")
            // An empty dialList leaves nothing to patch, so the message is ignored.
            if (dialList.size > 0) {
                val mCustomDialModel =
                    (mPresenter as DialSelectPresenter).syncDialEntries(dialList)// 数据转换的表盘数据
                var position = 0// 位置
                mCustomDialModel?.let {
                    // The !! throws NullPointerException if syncDialEntries returns an entry whose
                    // dialPreviewPath is null. With a non-empty path, the entry replaces dialList
                    // at its serial, which must be a valid index of dialList.
                    if (it.dialPreviewPath!!.isNotEmpty()) {
                        // 获取到数据时刷新界面
                        AppHelper.logDebug("dialPreviewPath.isNotEmpty()")
                        position = it.serial
                        dialList[position] = it
                        // 提示界面刷新
                        dialSelectAdapter?.notifyItemChanged(position)

                    } else {

                        AppHelper.logDebug("dialPreviewPath.isEmpty()")

                        // 本地表盘的 dialId 可能带有 0x80000000 标志位，两种形式都要匹配
                        for (localDialModel in mLocalCustomDialModelList.orEmpty()) {
                            // Example: for dialId 5, a local dialId of "5" or of "2147483653" (5
                            // or 0x80000000) matches; the entry then takes the local preview path
                            // and keeps the flagged id.
                            if (localDialModel.getDialId() == (it.dialId or 0x80000000).toString() || localDialModel.getDialId() == it.dialId.toString()) {
                                // 获取本地图片路径
                                it.dialPreviewPath = localDialModel.getPreviewPath()
                                // 0x80000000 does not fit an Int, so Kotlin types it as a Long and
                                // the or sets that bit on the Long id without sign extension.
                                it.dialId = it.dialId or 0x80000000
                                position = it.serial
                                dialList[position] = it
                                // 提示界面刷新
                                dialSelectAdapter?.notifyItemChanged(position)
                            }
                        }
                    }
                }

                com.valbelia.command.n_2.z("更新列表数据：", dialList)
            }
        }

    }

    /**
     * Database rows are filtered by mac == $0 with the address from the call above; each dialList
     * entry whose dialId equals a row's dialId takes that row's preview path and is redrawn. Every
     * row is compared with every entry, so a later matching row overwrites an earlier one.
     */
    override fun onResume() {
        super.onResume()
        AppHelper.logDebug("ClockFaceFragment -> onResume")
        val macAddress = androidx.health.connect.client.records.b.h()
        // 从DB中找到所有的自定义表盘，更新表盘列表信息
        val dialQuery = (com.bumptech.glide.d.s as b2_2).j(ZdDialModel::class, "mac == \$0", macAddress)
        @Suppress("UNCHECKED_CAST")
        val localDailList =
            (dialQuery.a().filterNotNull() as Iterable<*>)
        .toList() as List<ZdDialModel>
        for ((index, item) in dialList.withIndex()) {
            for (customDialItem in localDailList) {
                if (customDialItem.getDialId() == item.dialId) {
                    item.dialPreviewPath = customDialItem.getPreviewPath()
                    androidx.health.connect.client.records.b.w("更新自定义表盘路径：", item.dialPreviewPath)
                    dialSelectAdapter?.notifyItemChanged(index)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Registered here and removed only in onDestroy.
        registerEventBus(this)
    }

    /**
     * 请求到数据后展示列表
     */
    override fun showDialData(remoteCustomDialModel: ArrayList<PrefabDialModel>?) {
        // A null argument does nothing, not even setNewData. Entries with dialId -1 are never
        // matched; others compare their id as text with the remote id, so 1024L matches "1024",
        // and when several remote models match, the last one's preview path wins.
        ObjectLogger.logValue("showDialData: ", remoteCustomDialModel)
        remoteCustomDialModel?.let { remoteCustomDialModelList ->

            // 表盘的补充数据
            for (item in dialList) {

                for (remoteCustomDialModel in remoteCustomDialModelList) {
                    // 表盘ID不为 -1 且与远程表盘ID一致时，设定目标条目项的缩略图路径值
                    if (item.dialId != -1L && item.dialId.toString() == (remoteCustomDialModel as PrefabDialModel).getDialId()) {
                        item.dialPreviewPath = remoteCustomDialModel.getPreviewPath()
                    }
                }


            }

            // 刷新数据,继续更新 RecyclerView 的画面
            dialSelectAdapter?.setNewData(dialList)
        }
    }

    /**
     * 保存本地表盘数据，延迟后展示列表
     */
    override fun showMassiveDialData(massiveCustomDialModel: ArrayList<*>?) {
        // The list is stored before the post so onGetEvent can use it at once, and a null argument
        // stores null. DialShowRunnable then runs on the main thread after 1000 ms.
        ObjectLogger.logValue("showMassiveDialData: ", massiveCustomDialModel)


        // 存储本地表盘对象
        @Suppress("UNCHECKED_CAST")
        mLocalCustomDialModelList = massiveCustomDialModel as List<LocalDialModel>?

        // 延迟 1 秒后显示
        Handler(Looper.getMainLooper()).postDelayed(
            DialShowRunnable(
                24,
                massiveCustomDialModel,
                this
            ), 1000
        )
    }
}
