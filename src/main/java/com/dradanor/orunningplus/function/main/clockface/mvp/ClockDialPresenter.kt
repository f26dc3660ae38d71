/*
 * Loads the watch-face market list for the current watch and passes it to a DialView. loadDials
 * picks a path by device name: some devices load pages or market dials through their own managers,
 * the MELRITEC path queries a dial-list service, and the default path either calls requestDialList
 * or replays a stored JSON response kept per MAC in a WatchfaceRequestRecordModel. Replayed JSON
 * goes through cacheDialResponse, which hands it to onWatchfaceResponse or onCategoryResponse
 * depending on the response format. Two fields are shared state: page drives CRP paging across
 * loadDials and loadMore, and lastRequestTime throttles requestDialList. The view must be set
 * before results arrive, and detachView clears it.
 */
package com.dradanor.orunningplus.function.main.clockface.mvp

import android.annotation.SuppressLint
import androidx.health.connect.client.records.b
import api.FitCloudDialApi
import com.obvelio.fundo.dfu.StringResourceUtils
import com.google.firebase.sessions.v0_2
import com.google.gson.Gson
import com.valbelia.command.CommonUtils
import com.dradanor.db.model.WatchfaceRequestRecordModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.ResponseTask
import com.dradanor.orunningplus.bean.CommonServerParameter
import com.dradanor.orunningplus.bean.WatchfaceBaseResponse
import com.dradanor.orunningplus.bean.WatchfaceCategoryResponse
import com.dradanor.orunningplus.bean.WatchfaceResponse
import com.dradanor.orunningplus.function.dialSelect.DialCallbackConsumer
import com.dradanor.orunningplus.function.main.clockface.CheckClockDialApi
import com.dradanor.orunningplus.function.main.today.mvp.DialPresenter
import com.dradanor.orunningplus.function.main.today.mvp.DialView
import com.dradanor.orunningplus.manager.SportDfuAdapter
import com.dradanor.orunningplus.manager.VeepooManagerAccessor
import com.dradanor.orunningplus.manager.CrpBleDevice as WatchManager
import com.dradanor.orunningplus.utils.AppDataSyncHelper
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.utils.RetrofitFactory
import common.LogUtils
import app.log.ToastUtils
import config.ServerConfig as PinyinConverter
import io.AppSchedulers as SchedulerProvider
import io.realm.kotlin.internal.b2_2
import app.ui.click.ErrorLogger
import com.dradanor.orunningplus.R.string as StringRes
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers as MainThreadSchedulers

class ClockDialPresenter : DialPresenter {
    /**
     * Next CRP dial page to load; loadDials resets it to 1, and both loadDials and loadMore
     * advance it after each load.
     */
    @JvmField
    var page = 1
    /**
     * Nullable so that results arriving after detachView do nothing through the safe calls.
     */
    @JvmField
    var view: DialView? = null
    // 缓存最后一次请求时间，首次请求不限制间隔
    @JvmField
    var lastRequestTime = 0L
    /**
     * Throttles, then calls CheckClockDialApi on the OTA v2 server on the IO scheduler and
     * delivers the result on the main thread to DialCallbackConsumer, passing the record along;
     * without a record the version sent is an empty string.
     */
    @SuppressLint("CheckResult")
    fun requestDialList(
        commonServerParameter: CommonServerParameter,
        record: WatchfaceRequestRecordModel?
    ) {
        // 如果距离最后一次请求不足5秒，直接返回不执行请求
        val now = DateUtils.currentUnixSeconds()
        // Seconds-based throttle: with lastRequestTime 100, a call at 103 gives 3 and returns,
        // while a call at 105 gives 5 and proceeds; the initial 0 lets the first call through.
        if (now - lastRequestTime < 5L) {
            return
        }
        // Stamped before the request is sent, so a second call within 5 seconds is dropped even if
        // the first has not finished or later fails.
        lastRequestTime = now

        val otaServerUrl = PinyinConverter.syncHelper.getOtaV2Url()
        LogUtils.d("checkClockDial $otaServerUrl")
        b.w("checkClockDialrecord ", record?.getVersion())
        RetrofitFactory.retrofitFactory.getRetrofit(otaServerUrl)
            .create(CheckClockDialApi::class.java)
            .checkClockDial(
                commonServerParameter.valueMap,
                commonServerParameter.crcValueMap,
                2,
                record?.getVersion() ?: ""
            )
            .subscribeOn(SchedulerProvider.ioScheduler)
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe(
                DialCallbackConsumer(1, this, record),
                BirthdayClickListener(this, 0),
                ResponseTask(8)
            )
    }
    /**
     * Only the view is released; requests already in flight still complete, and their results
     * reach the view through safe calls that do nothing once it is null.
     */
    override fun detachView() {
        view = null
    }

    fun onWatchfaceResponse(response: WatchfaceResponse) {
        // Both status 0 and msg exactly "success" are required; any other combination only logs
        // the message.
        if (response.status == 0 && response.msg == "success") {
            val dials = ArrayList<com.dradanor.db.model.LocalDialModel>()
            (com.bumptech.glide.d.s as b2_2).o(SaveDialListTransaction(response, dials))
            view?.showDialList(dials, false)
        } else {
            b.w("请求海量表盘失败: ", response.msg)
        }
    }

    fun onCategoryResponse(response: WatchfaceCategoryResponse) {
        if (response.status == 0 && "success" == response.msg) {
            val categories = ArrayList<com.dradanor.db.model.LocalDialModel>()
            (com.bumptech.glide.d.s as b2_2).o(SaveDialCategoryTransaction(response, categories))
            // 分类多于一个时才显示分类
            view?.showDialList(categories, response.data.size > 1)
        } else {
            b.w("请求海量表盘失败: ", response.msg)
        }
    }

    /**
     * Parses the JSON, passes it with the MAC value and timestamp to SaveDialRecordTransaction,
     * and expects a String back holding the market payload, which is then parsed a second time by
     * format.
     */
    fun cacheDialResponse(json: String, timestamp: Long, record: WatchfaceRequestRecordModel?) {
        val mac = b.h()
        // Any exception inside, such as malformed JSON or a result that is not a String, leads to
        // DeleteDialRecordTransaction for the same MAC value before the error is logged.
        try {
            val gson = Gson()
            val response = gson.fromJson(json, WatchfaceBaseResponse::class.java)
            val market: String = (com.bumptech.glide.d.s as b2_2).o(
                SaveDialRecordTransaction(record, response, mac, json, timestamp)
            ) as String
            // An empty market string counts as failure even when status is 0 and msg is "success".
            if (response.status == 0 && response.msg == "success" && market.isNotEmpty()) {
                // Format "1" is parsed as WatchfaceResponse and "2" as WatchfaceCategoryResponse;
                // any other value passes the success check yet shows nothing.
                if ("1" == response.format) {
                    val categoryResponse = gson.fromJson(
                        market, WatchfaceResponse::class.java
                    )
                    onWatchfaceResponse(categoryResponse)
                }
                if ("2" == response.format) {
                    val categoryResponse = gson.fromJson(
                        market, WatchfaceCategoryResponse::class.java
                    )
                    onCategoryResponse(categoryResponse)
                }
            } else {
                LogUtils.d("请求海量表盘失败")
            }
        } catch (e: Exception) {
            (com.bumptech.glide.d.s as b2_2).o(DeleteDialRecordTransaction(mac))
            ErrorLogger.log("e", e)
        }
    }

    fun loadDials() {
        // When this v0_2 check fails, a not-connected toast is shown and nothing is requested.
        if (!v0_2.h().k()) {
            val context = OSportApplication.getContext()
            val string = OSportApplication.getContext().resources.getString(StringRes.device_state_not_conn)
            ToastUtils.showToast(context, string)
            LogUtils.e("请求海量表盘失败，设备未连接！")
            return
        }
        val watchManager = v0_2.h().e
        val deviceName = CommonUtils.getCurrentDeviceName()
        val commonServerParameter = OSportApplication.commonServerParameter
        val serverApi = PinyinConverter.syncHelper
        when (deviceName) {
            "DEVICE_CRP" -> {
                // CRP loads page 1 here and leaves page at 2, so the next loadMore fetches page 2.
                page = 1
                (watchManager as? WatchManager)?.loadDialPage(page)
                page++
            }

            "DEVICE_FUNDO" -> {
                // Only a cast; no dials are requested for this device type.
                watchManager as? SportDfuAdapter
            }

            "DEVICE_MELRITEC" -> {
                val melriTecLcd = PreferenceStore.getInt("fit_cloud_lcd", 0)
                val toolVersion = PreferenceStore.getString("fit_cloud_tool_version", "")
                val rawVersion =
                    PreferenceStore.getString("fit_cloud_raw_version", "")
                val otaServerUrl = serverApi.getOtaV2Url()
                // A non-empty remote dial-list URL takes priority over the OTA server.
                var localDialListUrl = AppDataSyncHelper.getRemoteConfig("hetangsmart_diallist_url")
                if (ColorUtils.isEmptyUrl(localDialListUrl)) {
                    // The "http" prefix check also covers "https"; if the OTA URL is empty or not
                    // HTTP, no request is made and the view receives nothing.
                    if (otaServerUrl.isNotEmpty() && (otaServerUrl.startsWith("https") || otaServerUrl.startsWith(
                            "http"
                        ))
                    ) { //这个为空就请求ota的list
                        RetrofitFactory.retrofitFactory.getRetrofit(otaServerUrl)
                            .create(FitCloudDialApi::class.java)
                            .getOtaDialList(
                                rawVersion.trim(),
                                melriTecLcd,
                                toolVersion,
                                commonServerParameter.valueMap,
                                commonServerParameter.crcValueMap
                            ).subscribeOn(SchedulerProvider.ioScheduler)
                            .observeOn(MainThreadSchedulers.mainThread())
                            .subscribe(
                                BirthdayClickListener(this, 1),
                                BirthdayClickListener(this, 2)
                            )
                    }
                } else { //不为空就用这个
                    localDialListUrl =
                        AppDataSyncHelper.getRemoteConfig("hetangsmart_diallist_url")
                    // The trailing "/" is appended because Retrofit requires a base URL that ends
                    // in a slash.
                    RetrofitFactory.retrofitFactory.getRetrofit(
                        localDialListUrl.ifEmpty { "" }
                                + "/"
                    ).create(FitCloudDialApi::class.java)
                        .getDialList(
                            rawVersion.trim(),
                            melriTecLcd,
                            toolVersion
                        ).subscribeOn(SchedulerProvider.ioScheduler).observeOn(
                            MainThreadSchedulers.mainThread()
                        )
                        .subscribe(
                            BirthdayClickListener(this, 3),
                            BirthdayClickListener(this, 4)
                        )
                }
            }

            "DEVICE_ZH" -> loadDialsFromRecord()

            "DEVICE_VEEPOO" -> VeepooManagerAccessor.getVeepooManager().getMarketDial()

            else -> {
                // Multiplied by 3600 so it compares with differences in seconds; a setting of 2
                // gives 7200, so a record younger than 7200 seconds is replayed from its stored
                // JSON.
                val expirationTime = AppDataSyncHelper.getClockDialShieldingTime() * 3600
                val macAddress = b.h()
                val watchfaceRequestRecord =
                    StringResourceUtils.queryFirst(
                        com.bumptech.glide.d.s as b2_2,
                        WatchfaceRequestRecordModel::class,
                        "mac == $0",
                        macAddress
                    ) as WatchfaceRequestRecordModel?
                val lastRequestTime = watchfaceRequestRecord?.getRequestTime() ?: 0L
                val currentTime = System.currentTimeMillis() / 1000
                // The local lastRequestTime comes from the stored record and shadows the field; a
                // missing record always goes to requestDialList, which still applies its own
                // 5-second throttle.
                if (watchfaceRequestRecord == null || currentTime - lastRequestTime > expirationTime) {
                    requestDialList(
                        commonServerParameter,
                        watchfaceRequestRecord
                    )
                } else {
                    // 缓存未过期时使用本地保存的响应
                    val apiResponse = watchfaceRequestRecord.getResponseJson()
                    // A fresh record with blank stored JSON produces neither a request nor a view
                    // update.
                    if (!apiResponse.isNullOrBlank()) {
                        cacheDialResponse(apiResponse, watchfaceRequestRecord.getRequestTime(), watchfaceRequestRecord)
                    }
                }
            }
        }
    }

    /**
     * Unlike the default branch of loadDials, this path never checks cache age; when the v0_2
     * check passes it always calls requestDialList, so only the 5-second throttle limits it.
     */
    fun loadDialsFromRecord() {
        if (v0_2.h().k()) {
            val commonServerParameter = OSportApplication.commonServerParameter
            val deviceMacAddress = b.h()
            val deviceRecord =
                StringResourceUtils.queryFirst(
                    com.bumptech.glide.d.s as b2_2,
                    WatchfaceRequestRecordModel::class,
                    "mac == $0",
                    deviceMacAddress
                ) as WatchfaceRequestRecordModel?
            requestDialList(
                commonServerParameter,
                deviceRecord
            )
        } else {
            val app = OSportApplication.getContext()
            val string = OSportApplication.getContext().resources.getString(StringRes.device_state_not_conn)
            ToastUtils.showToast(app, string)
        }
    }

    /**
     * Loads the current page, then advances it; page advances even when the manager is not a CRP
     * device and nothing is loaded.
     */
    fun loadMore() {
        LogUtils.d("onLoadMore: 上拉加载更多")
        val currentPage = page
        val watchManager = v0_2.h().e
        (watchManager as? WatchManager)?.loadDialPage(currentPage)
        page++
    }
}
