/*
 * Shows the sport-push screen: it themes the header and background, then loads the sport list in
 * one of two ways depending on the device type, and reports push progress from bus events. For the
 * "DEVICE_MELRITEC" type, a Retrofit request is sent to either the built-in list address or a
 * remote-config address, and its result goes to the SportPush consumer classes. For any other
 * type, it may send an OkHttp request with the dial size read from Realm, and it sets up a
 * four-column grid backed by ZdSportPushAdapter. Progress and end events arrive through a sticky
 * EventBus subscription registered in initView and unregistered in onDestroy. While the save
 * button is enabled, any key-up closes the screen.
 */
package com.dradanor.orunningplus.function.sportPush

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import api.SportPushApi
import logging.logDebug as showLogDebug
import com.google.android.gms.internal.measurement.r4_2
import com.just.agentweb.R
import com.valbelia.command.n_2
import com.dradanor.db.model.SportPushModel
import com.dradanor.db.model.ZdDialInfoModel
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivitySportPushBinding
import com.dradanor.orunningplus.function.connect.ConnectResponseCallback
import com.dradanor.orunningplus.manager.RealmTransactions
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.AppDataSyncHelper
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.utils.RetrofitFactory
import com.dradanor.orunningplus.utils.ServerUrls
import event.EventMessage
import io.realm.kotlin.internal.b2_2
import network.RequestFactory
import okhttp3.OkHttpClient
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.dradanor.orunningplus.R.string as StringRes
import com.dradanor.orunningplus.utils.PushRequestHelper
import timer.DelayedTask

/**
 * 运动推送
 */
class SportPushActivity : BaseActivity<ActivitySportPushBinding>() {

    /**
     * Held as a field but not read anywhere in this class.
     */
    private val userRep = UserDataRepository.sharedInstance
    /**
     * Comes from the "sportArray" intent extra and is null when the extra is absent; it is only
     * logged here.
     */
    var sportArray: ArrayList<Int>? = null
    var sportPushAdapter: SportPushAdapter? = null
    /**
     * Cancelled in onDestroy if it has been set, so a pending task does not run against a finished
     * activity.
     */
    var disposable: DelayedTask? = null
    /**
     * Only ever set to false in this class, from the two progress branches of onGetEvan.
     */
    @JvmField var firmwareUpdating = false
    /**
     * Read once when the activity is constructed; initView compares it with "DEVICE_MELRITEC" to
     * choose which list request to send.
     */
    val deviceType = n_2.m()
    /**
     * Stays null on the "DEVICE_MELRITEC" path, because initView creates it only in the other
     * branch.
     */
    @JvmField var zdSportPushAdapter: ZdSportPushAdapter? = null
    @JvmField var sportPosition = 9999
    @JvmField var deviceName: String? = null
    val sportList = ArrayList<SportPushModel>()

    companion object {
        const val defaultValue = 0
    }

    override fun getLayoutId(): Int {
        return LayoutIds.activity_sport_push
    }

    override fun initInfo() {

    }

    override fun initData() {

    }

    override fun initView() {
        // Registering first lets the sticky subscription receive the latest posted event before
        // the views are themed.
        registerEventBus(this)
        intent.getIntExtra("position", 0)
        sportArray = intent.getIntegerArrayListExtra("sportArray")
        showLogDebug("返回的运动数组：${sportArray}")

        //主题色赋值调用
        //通用文字颜色处理
        val globalTextColor = getThemeColor()?.globalTextColor
        // The header background and title are recolored from navBackColor and navTextColor only
        // when globalTextColor is set, even though those are separate theme fields.
        if (null != globalTextColor) {
            mBind.useBarMax.myHead.setBackgroundColor(
                ColorUtils.parseColor(
                    getThemeColor()?.navBackColor
                )
            )
            mBind.useBarMax.nameBar.setTextColor(
                ColorUtils.parseColor(
                    getThemeColor()?.navTextColor
                )
            )
            mBind.tvItemTitle.setTextColor(
                ColorUtils.parseColor(
                    getThemeColor()?.globalTextColor
                )
            )
            mBind.tvProgress.setTextColor(
                ColorUtils.parseColor(
                    getThemeColor()?.globalTextColor
                )
            )
        }

        //图标颜色设置                                 返回
        if (getThemeColor()?.navImageColor != "") {
            // The "white" theme leaves the back arrow untinted; otherwise navImageColor is used,
            // or white when that is null or empty.
            if (getThemeColor()?.themeName != "white") {
                mBind.useBarMax.ivLeft.setColorFilter(
                    if (getThemeColor()?.navImageColor != "" && !TextUtils.isEmpty(
                            getThemeColor()?.navImageColor
                        )
                    ) Color.parseColor(
                        getThemeColor()?.navImageColor
                    ) else ContextCompat.getColor(
                        OSportApplication.AppGlobals.appContext,
                        R.color.white
                    )
                )
            }
        }

        // Runs after the theme tinting, so when n_2.C returns true for these arguments the white
        // arrow and title on a black header replace any theme colors set above.
        if (n_2.C(
                OSportApplication.AppGlobals,
                r4_2.c_3,
                "com.dradanor.crivitwatch"
            )
        ) {
            mBind.useBarMax.ivLeft.setColorFilter(
                ContextCompat.getColor(
                    OSportApplication.AppGlobals.appContext,
                    R.color.white
                )
            )
            mBind.useBarMax.nameBar.setTextColor(
                ContextCompat.getColor(
                    OSportApplication.AppGlobals.appContext,
                    R.color.white
                )
            )
            mBind.useBarMax.myHead.setBackgroundColor(
                ContextCompat.getColor(
                    OSportApplication.AppGlobals.appContext,
                    R.color.black
                )
            )
        }

        //设置为简约风
        if (getThemeColor()?.themeName != null) {
            //渐变
            val gradualList =
                getThemeColor()?.backGroundColorLists != null && getThemeColor()?.backGroundColorLists!!.size == 2
            // Exactly two theme colors give a left-to-right gradient; any other count uses only
            // the first entry as a solid color, so a three-color list is drawn in its first color
            // alone.
            if (gradualList) {
                val colors = IntArray(2)
                colors[0] = ColorUtils.parseColor(getBackGroundColorLists()?.get(0))
                colors[1] = ColorUtils.parseColor(getBackGroundColorLists()?.get(1))
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    colors
                )
                mBind.cdlBackground.background = gradientDrawable
            } else {
                //背景颜色
                mBind.cdlBackground.setBackgroundColor(
                    ColorUtils.parseColor(
                        getBackGroundColorLists()?.get(0)
                    )
                )
            }
        }

        //标题
        mBind.useBarMax.nameBar.text = OSportApplication.AppGlobals.appContext.resources
            .getString(StringRes.sports_push)

        // Both views share one listener class and are told apart by the code passed in: 0 for the
        // back arrow and 1 for the save button.
        mBind.useBarMax.ivLeft.setOnClickListener(
            SportPushOnClickListener(
                this,
                0
            )
        )
        mBind.safeBtn.setOnClickListener(
            SportPushOnClickListener(
                this,
                1
            )
        )
        // This branch only sends a list request and never creates zdSportPushAdapter or sets up
        // the grid.
        if (deviceType == "DEVICE_MELRITEC") {
            val currentRawVersion =
                PreferenceStore.getString("fit_cloud_raw_version", "")
            // -99999999 is the default this log shows when no deviation has been stored.
            showLogDebug("timeDeviationValue -> ${PreferenceStore.getLong("time_deviation_value", -99999999)}")
            val serverParameter = OSportApplication.serverParameter
            val mainUrl = PushRequestHelper.dataSyncHelper.sportBinListUrl
            val alternativeUrl =
                AppDataSyncHelper.getRemoteConfig("hetangsmart_sportbinlist_url")
            // Without a valid remote address the list comes from mainUrl, and only when it starts
            // with "http"; a valid one is asked for the list itself.
            if (!ColorUtils.isConfigValid(alternativeUrl)) {
                if (mainUrl.isNotEmpty() && (mainUrl.startsWith("https") || mainUrl.startsWith("http"))) {
                    // The trimmed firmware version and both server-parameter maps go into the
                    // request; work runs on the IO scheduler and results come back on the main
                    // thread, handled by the consumers created with code 0.
                    RetrofitFactory.instance.getRetrofit(mainUrl)
                        .create(SportPushApi::class.java)
                        .getSportBinList(currentRawVersion.trim(), serverParameter.valueMap, serverParameter.crcValueMap)
                        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(SportPushDataConsumer(this),
                            SportPushErrorConsumer(this, 0),
                            SportPushTimeoutTask(this, 0))
                }
            } else {
                // The remote address is read again and given a trailing "/" before being used as
                // the base; this request sends only the trimmed version, and its error and timeout
                // handlers get code 1.
                RetrofitFactory.instance
                    .getRetrofit(
                        "${
                            AppDataSyncHelper.getRemoteConfig(
                                "hetangsmart_sportbinlist_url"
                            )
                        }/"
                    )
                    .create(SportPushApi::class.java)
                    .getConfigSportBinList(currentRawVersion.trim())
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(SportPushAltDataConsumer(this),
                        SportPushErrorConsumer(this, 1),
                        SportPushTimeoutTask(this, 1))
            }
        } else {
            val mainUrl = PushRequestHelper.dataSyncHelper.sportBinListUrl
            val alternativeUrl =
                AppDataSyncHelper.getRemoteConfig("getSportModeURL_url")
            // Unlike the branch above, this request is sent only when the remote value is valid
            // and the built-in address also starts with "http".
            if (ColorUtils.isConfigValid(alternativeUrl)) {
                if (mainUrl.isNotEmpty() && (mainUrl.startsWith("https") || mainUrl.startsWith("http"))) {
                    androidx.health.connect.client.records.b.w("获取语言代码  ", ColorUtils.getLanguageCode())
                    // 读取表盘信息，没有则写入一条
                    var info = com.obvelio.fundo.dfu.m0_2.e(
                        com.bumptech.glide.d.s as b2_2,
                        ZdDialInfoModel::class,
                        "TRUEPREDICATE"
                    ) as ZdDialInfoModel?
                    if (info == null) {
                        info = (com.bumptech.glide.d.s as b2_2).o(RealmTransactions) as ZdDialInfoModel
                    }
                    // These fields come from the stored record or from the newly written default
                    // one, so the query always has values.
                    val dialWidth = info.dialWidth
                    val dialHeight = info.dialHeight
                    val screenType = info.screenType
                    // Picks the separator so the parameters extend any query already in the
                    // address: an address that already holds "?" gets "&", otherwise "?" starts
                    // the query.
                    val or: String =
                        if (ServerUrls.sportModeUrl.contains("?")) {
                            "&"
                        } else {
                            "?"
                        }
                    // The base comes from ServerUrls.sportModeUrl, not from mainUrl; for example,
                    // a 240 by 280 dial with screen type 1 adds
                    // "watchFaceWidth=240&watchFaceHeight=280&watchFaceType=1".
                    val url =
                        "${ServerUrls.sportModeUrl}$or" + "watchFaceWidth=$dialWidth&watchFaceHeight=$dialHeight&watchFaceType=$screenType"

                    if (url.isNotEmpty()) {
                        val builder =
                            RequestFactory.buildRequest(url, true)
                        // A new client is made for each call; enqueue returns at once, and
                        // ConnectResponseCallback, created with code 1, handles the reply on an
                        // OkHttp worker thread.
                        val okHttpClient = OkHttpClient()
                        okHttpClient.newCall(builder.build())
                            .enqueue(ConnectResponseCallback(this, 1))
                    }

                }
            }
            // The adapter starts with an empty list, so the grid is blank until data is handed to
            // it.
            zdSportPushAdapter =
                ZdSportPushAdapter(LayoutIds.item_sport_push, ArrayList())
            zdSportPushAdapter?.openLoadAnimation(1)
            mBind.gridSportList.layoutManager =
                GridLayoutManager(
                    OSportApplication.AppGlobals.appContext,
                    4
                )
            mBind.gridSportList.adapter = zdSportPushAdapter
            // The tap handler receives the activity, so it can act on this screen's fields.
            zdSportPushAdapter?.onItemClickListener =
                SportPushClickHandler(this)


        }


    }

    override fun onClick(v: View) {

    }


    /**
     * The unregister step stops bus events from touching the views of a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
        disposable?.cancel()
    }

    /**
     * Because the subscription is sticky, the last event of this type posted before registration
     * is delivered right after registerEventBus, on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onGetEvan(message: EventMessage) {
        val type = message.key
        val obj = message.value
        // Both outcomes hide the progress views and re-enable the save button; only the toast
        // differs, and unlike "sport_push_state_end" the screen stays open.
        if (type == "FIRMWARE_UPDATE_END") {
            // The value must be a Boolean for this key, or the cast throws.
            val isSuccess = obj as Boolean
            androidx.health.connect.client.records.b.x("运动推送结束 ", isSuccess)
            if (isSuccess) {
                mBind.progressBar.visibility = View.GONE
                mBind.progressLayout.visibility = View.GONE
                mBind.safeBtn.isEnabled = true
                mBind.safeBtn.isSelected = true
                showToast(
                    OSportApplication.AppGlobals.appContext.resources.getString(
                        StringRes.sports_push_success
                    )
                )
                //如果对推送有其它状态可以做处理
            } else {
                mBind.progressBar.visibility = View.GONE
                mBind.progressLayout.visibility = View.GONE
                mBind.safeBtn.isEnabled = true
                mBind.safeBtn.isSelected = true
                //如果对推送有其它状态可以做处理
                //网络请求失败
                showToast(
                    OSportApplication.AppGlobals.appContext.resources.getString(
                        StringRes.network_error
                    )
                )
            }
            showLogDebug("推送完成")

        } else if (type == "FIRMWARE_UPDATE_PROGRESS") {
            // The save button is enabled on each progress event, so onKeyUp will close the screen
            // even while a push is still running.
            firmwareUpdating = false
            mBind.safeBtn.isEnabled = true
            val progress = obj as Int
            showLogDebug("Sport推送进度   $progress")

            mBind.tvProgress.text = "$progress%"
            mBind.progressBar.visibility = View.VISIBLE
            // The bar takes a fraction, so a progress of 45 becomes 0.45.
            mBind.progressBar.setPercent(progress / 100f)

        } else if (type == "sport_push_state_progress") {
            firmwareUpdating = false
            mBind.safeBtn.isEnabled = true
            // The cast applies before the division, and integer division halves the value: 80
            // shows as 40% and 99 as 49%, so a full 100 reaches only 50% on the bar.
            val progress = obj as Int / 2
            showLogDebug("Sport推送进度   $progress")

            mBind.tvProgress.text = "$progress%"
            mBind.progressBar.visibility = View.VISIBLE
            mBind.progressBar.setPercent(progress / 100f)

        } else if (type == "sport_push_state_end") {
            val isSuccess = obj as Boolean
            androidx.health.connect.client.records.b.x("运动推送结束 ", isSuccess)
            if (isSuccess) {
                mBind.progressBar.visibility = View.GONE
                mBind.progressLayout.visibility = View.GONE
                mBind.safeBtn.isEnabled = true
                mBind.safeBtn.isSelected = true
                showToast(
                    OSportApplication.AppGlobals.appContext.resources.getString(
                        StringRes.sports_push_success
                    )
                )
                //如果对推送有其它状态可以做处理
            } else {
                mBind.progressBar.visibility = View.GONE
                mBind.progressLayout.visibility = View.GONE
                mBind.safeBtn.isEnabled = true
                mBind.safeBtn.isSelected = true
                //如果对推送有其它状态可以做处理
                //网络请求失败
                showToast(
                    OSportApplication.AppGlobals.appContext.resources.getString(
                        StringRes.network_error
                    )
                )
            }
            showLogDebug("推送完成")

            // The screen closes after either outcome, once the toast has been requested.
            finish()

        } else if (type == "zd_sport_response_accomplish") {
            //推送完成，关闭加载
            mBind.loadingView.complete()
            mBind.loadingLayout.visibility = View.GONE
        }
    }

    /**
     * Every key-up event is consumed whatever its key code, so the system never gets it; the
     * enabled state of the save button decides between closing and showing the wait tip.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (mBind.safeBtn.isEnabled) finish()
        else {
            showToast(StringRes.firm_send_tip)
        }
        return true
    }
}
