/*
 * Builds the dial selection list and fetches two server dial lists, handing each result to the
 * DialSelectView. getDialItemList assembles up to ten on-watch dial items from stored dial
 * entities, prefab models and custom dial models, and starts both server refreshes as a side
 * effect. The fixed-dial list and the watchface catalogue are each cached in a request record
 * queried with mac equal to b.h(). A record younger than its time window is reused instead of
 * sending a request. Each request path has its own five-second throttle, kept in the presenter's
 * two timestamp fields.
 */
package com.dradanor.orunningplus.function.dialSelect

import androidx.health.connect.client.records.b
import app.dispatch.StringUtils
import app.log.AppHelper
import app.logging.EntryLogger
import com.bumptech.glide.d
import com.obvelio.fundo.dfu.m0_2
import com.google.firebase.sessions.v0_2
import com.google.gson.Gson
import com.valbelia.command.n_2
import com.dradanor.db.model.FixWatchfaceRequestRecordModel
import com.dradanor.db.model.LocalDialModel
import com.dradanor.db.model.PrefabDialModel
import com.dradanor.db.model.WatchfaceRequestRecordModel
import com.dradanor.db.model.ZdDialEntityModel
import com.dradanor.db.model.ZdDialInfoModel
import com.dradanor.db.model.ZdDialModel
import com.dradanor.orunningplus.R.drawable as DrawableIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.ActionConsumer
import com.dradanor.orunningplus.base.ResponseTask
import com.dradanor.orunningplus.bean.DialBean
import com.dradanor.orunningplus.bean.WatchfaceBaseResponse
import com.dradanor.orunningplus.bean.WatchfaceCategoryResponse
import com.dradanor.orunningplus.bean.WatchfaceResponse
import com.dradanor.orunningplus.function.main.clockface.CheckClockDialApi
import com.dradanor.orunningplus.manager.PairedDeviceScanConsumer
import com.dradanor.orunningplus.manager.RealmTransactions
import com.dradanor.orunningplus.utils.AppDataSyncHelper
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.utils.RetrofitFactory
import io.AppSchedulers as IoScheduler
import io.realm.kotlin.internal.b2_2
import kotlin.jvm.internal.Ref
import constants.DownloadDirs
import config.ServerConfig as PinyinConverter
import wg.FixedDialApi
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers as MainThreadScheduler
import files.FileUtils
import java.io.File

/**
 * Keeps no dial list between calls; each list is rebuilt from queries made through d.s, and only
 * the two throttle timestamps persist.
 */
class DialSelectPresenter(view: DialSelectView) : DialSelectContract {

    private val view: DialSelectView = view

    /**
     * Unix seconds of the last catalogue request sent by checkClockDial. It starts at 0, so the
     * first call gets through, and it is kept apart from lastFixedRequestTime so neither path
     * throttles the other.
     */
    private var lastClockCheckTime = 0L
    private var lastFixedRequestTime = 0L

    init {
        // Registers with the view while the presenter is being built, so the view holds this
        // presenter before any load call.
        view.attachPresenter(this)
    }

    fun deleteDialById(id: Long) {
        (d.s as b2_2).o(UpdateDialIdBlock(id))
    }

    /**
    * 对比设备自定义表盘与预置表盘信息，如果ID不匹配。刷新当前设备自定义表盘图
     */
    fun syncDialEntries(lazys: List<DialSelectItem>): DialSelectItem? {
        // Compares stored dial entities with lazys position by position and stops at the first
        // mismatch. That item takes the stored dialId and the preview path of the custom model
        // with the same id, or "" if none matches, and is returned. It returns null when nothing
        // is stored or every id matches. lazys must be at least as long as the stored list, since
        // both are read at the same index.
        var item : DialSelectItem? = null
        val lasts = n_2.p(d.s as b2_2, ZdDialEntityModel::class, "TRUEPREDICATE")

        if(!lasts.isNullOrEmpty()){
            val size = lasts.size
            for (index in 0 until size) {
                if(lasts[index].dialId != lazys[index].dialId){
                    lazys[index].dialId = lasts[index].dialId
                    val zdDialModels = (d.s as b2_2).j(ZdDialModel::class, "mac == $0", b.h())
                        .a().filterNotNull().toList()

                    zdDialModels.forEach() {
                        if(lazys[index].dialId == it.dialId){
                            lazys[index].dialPreviewPath = it.previewPath
                            item = lazys[index]
                            // forEach is inline, so this return leaves syncDialEntries itself;
                            // only the first mismatched position is ever updated.
                            return item
                        }
                    }
                    lazys[index].dialPreviewPath = ""
                    item = lazys[index]
                    return item
                }
            }
        }
        return item
    }

    /**
     * 请求固定表盘
     */
    fun requestFixedDialRecord(){
        val dialManager = v0_2.h()
        // Unlike getDialItemList, this ignores the cached record's age and goes straight to
        // requestFixedDial, which still applies its five-second throttle.
        if (dialManager.k()) {
            val record = m0_2.e(d.s as b2_2, FixWatchfaceRequestRecordModel::class,
                "mac == $0", b.h()) as FixWatchfaceRequestRecordModel?
            requestFixedDial(record)
        } else {
            AppHelper.logError("固定表盘请求失败，设备未连接！")
        }
    }


    /** The preset dial list, as getDialItemList builds it. */
    val dialItemList: ArrayList<DialSelectItem>
        /**
         * Each read rebuilds the list, repeating getDialItemList's queries, and may start the
         * fixed-dial and catalogue requests again.
         */
        @JvmName("dialItemListValue") get() = getDialItemList()

    /**
     * Loads the dial list of the list screen; other views load their own lists.
     */
    override suspend fun loadDialData() {
        // Returns without loading anything when the view is not a DialSelectActivity.
        val screen = view as? DialSelectActivity ?: return
        LoadDialListCoroutine(screen).invoke()
    }

    /**
     * Builds the dial list again off the main thread and hands it to [callback] on the main
     * thread (the pull-to-refresh of the dial list screens).
     */
    fun loadDialList(callback: (ArrayList<DialSelectItem>) -> Unit) {
        com.dradanor.orunningplus.utils.ColorUtils.submitTask {
            // The queries and request set-up inside getDialItemList also run on the submitted
            // task; only the callback goes through the main looper.
            val list = getDialItemList()
            android.os.Handler(android.os.Looper.getMainLooper()).post { callback(list) }
        }
    }

    /**
     * 获取预设表盘列表
     */
    fun getDialItemList(): ArrayList<DialSelectItem> {
        val defaultDialList = listOf(
            DrawableIds.dial_design_mark1,
            DrawableIds.dial_design_mark2,
            DrawableIds.dial_design_mark3,
            DrawableIds.dial_design_mark4,
            DrawableIds.dial_design_mark5,
            DrawableIds.dial_design_mark6,
            DrawableIds.dial_design_mark7,
            DrawableIds.dial_design_mark8,
            DrawableIds.dial_design_mark9,
            DrawableIds.dial_design_mark10)

        // Reads the first ZdDialInfoModel. When none exists, one is obtained through o with
        // RealmTransactions.DIAL_INFO_KEY, and the non-null cast requires that call to return a
        // model.
        var dialCount: ZdDialInfoModel? = m0_2.e(d.s as b2_2, ZdDialInfoModel::class, "TRUEPREDICATE") as ZdDialInfoModel?
        if(dialCount == null){
            dialCount = (d.s as b2_2).o<ZdDialInfoModel?>(RealmTransactions.DIAL_INFO_KEY) as ZdDialInfoModel
        }

        AppHelper.logDebug("手环表盘总个数："+dialCount.dialCount)
        AppHelper.logDebug("手环表盘固定表盘个数："+dialCount.dialCustomizeCount)
        b.t("手环表盘自定义表盘个数：", dialCount.dialPrefabCount)

        //获取预支表盘
        val zdDialEntitys = n_2.p(d.s as b2_2, ZdDialEntityModel::class, "TRUEPREDICATE")
        n_2.z("自定义表盘信息：",zdDialEntitys)
        //获取系统预置表盘
        val prefabDialModels = n_2.p(d.s as b2_2, PrefabDialModel::class, "TRUEPREDICATE")

        //获取固定表盘数据
        val dialManager = v0_2.h()
        if (dialManager.k()) {
            val record: FixWatchfaceRequestRecordModel? = m0_2.e(d.s as b2_2, FixWatchfaceRequestRecordModel::class,
                "mac == $0", b.h()) as FixWatchfaceRequestRecordModel?
            var flag = false
            val clockFace = AppDataSyncHelper.getRemoteConfig("clock_dial_fixed_shielding_time")
            // The fixed-dial window comes from remote config in hours, 24 when the value is empty,
            // and is converted to seconds: 24 gives 86400, "12" gives 43200.
            val timeout = if (clockFace.isNotEmpty()) clockFace.toInt() else 24
            val localTimeout = timeout * 60 * 60
            val recordTimeStamp = record?.timestamp ?: 0L
            val now = System.currentTimeMillis() / 1000
            // Cached content is used only when a record exists and is at most the window old. With
            // 86400 and a record stored 90000 s ago, the record is stale and requestFixedDial
            // runs; a missing record also counts as stale.
            if (record != null && now-recordTimeStamp <= localTimeout){
                flag = true
                // Gson returns null for empty JSON, so for null content bean.data throws, and the
                // error is logged like any parse failure.
                var json = if(record.content == null) "" else record.content
                try {
                    val bean = Gson().fromJson(json, DialBean::class.java)
                    saveDialBeans(bean.data)
                } catch (e: Exception) {
                    AppHelper.logError(e)
                }
            }

            // flag stays true even when parsing failed, so a broken cached record causes no new
            // request until its window expires.
            if (!flag){
                requestFixedDial(record)
            }
        } else {
            AppHelper.logError("固定表盘请求失败，设备未连接！")
        }

        // Refreshes the catalogue as a side effect with a callback that ignores its value; the
        // catalogue is not part of the returned list.
        checkClockDial { }

        val zdDialModels = (d.s as b2_2).j(ZdDialModel::class, "mac == $0", b.h())
            .a().filterNotNull().toList()

        AppHelper.logDebug("自定义表盘列表：$zdDialModels")

        val list = ArrayList<DialSelectItem>()
        // One item is built per drawable at most. With 12 stored entities only the first 10
        // appear; with 3, only 3 do.
        val dialTotal = Math.min(zdDialEntitys.size,defaultDialList.size)

        (0 until dialTotal).forEach{
            val zdDial = zdDialEntitys[it]
            AppHelper.logDebug("getItemDialList $zdDial")
            AppHelper.logDebug("表盘预支表盘id："+zdDialEntitys[it].dialId)
            AppHelper.logDebug("表盘类型："+zdDial.dialType)
            val item = DialSelectItem(zdDial.dialType, it, defaultDialList[it], zdDial.dialId)
            // Types other than 0 and 1 keep the default drawable and get no preview path.
            when (zdDial.dialType) {
                // 预置表盘
                0 -> {
                    if (!prefabDialModels.isNullOrEmpty()){
                        // If several prefab models share the id, the last match wins, because the
                        // loop never stops early.
                        prefabDialModels.forEach { dial ->
                            if (dial.dialIdString == zdDial.dialId.toString()) {
                                item.dialPreviewPath = dial.previewPath
                            }
                        }
                    }
                }
                // 自定义表盘，自定义预览图优先
                1 -> {
                    if (!prefabDialModels.isNullOrEmpty()){
                        prefabDialModels.forEach { dial ->
                            if (dial.dialIdString == zdDial.dialId.toString()) {
                                item.dialPreviewPath = dial.previewPath
                            }
                        }
                    }
                    // This runs after the prefab loop, so a matching custom model's preview
                    // replaces the prefab one.
                    zdDialModels.forEach { dialModel ->
                        if (dialModel.dialId == zdDial.dialId) {
                            AppHelper.logDebug("匹配预览图ID："+dialModel.dialId)
                            item.dialPreviewPath = dialModel.previewPath
                        }
                    }
                }
            }
            list.add(item)
        }
        return list
    }


    fun requestWatchfaceList(function: (Int)-> Unit) {
        val dialManager = v0_2.h()
        // When k() is false, the callback is never invoked.
        if (dialManager.k()) {
            //请求服务器表盘列表
            checkClockDial(function)
        } else {
            AppHelper.logError("请求海量表盘失败，设备未连接！")
        }
    }

    fun handleWatchfaceResponse(response: String, requestTime: Long, record: WatchfaceRequestRecordModel?) {
        val mac: String = b.h()
        try {
            var jsonResponse = response
            val watchfaceResponse = Gson().fromJson<WatchfaceBaseResponse>(jsonResponse,
                WatchfaceBaseResponse::class.java)
            // With no record, or a digest that differs from the record's, the record is replaced
            // with this reply and requestTime. When the digests match, the stored content is
            // parsed below instead of the reply body.
            if (record?.digest != watchfaceResponse.digest) {
                val newRecord = WatchfaceRequestRecordModel().apply {
                    this.mac = mac
                    this.content = jsonResponse
                    this.digest = watchfaceResponse.digest
                    this.timestamp = requestTime
                }
                (d.s as b2_2).o(ReplaceWatchfaceRecordBlock(mac, newRecord))
            } else {
                jsonResponse = record!!.content?:""
            }
            // Status and msg come from the reply itself, while the JSON that is parsed may be the
            // stored content.
            if (watchfaceResponse.status == 0
                && watchfaceResponse.msg == "success"
                && jsonResponse.isNotEmpty()
            ) {
                // The two format checks are independent; any other format value parses nothing and
                // shows nothing.
                if ("1" == watchfaceResponse.format) {
                    val responseData = Gson().fromJson<WatchfaceResponse>(jsonResponse,
                        WatchfaceResponse::class.java)
                    saveWatchfaceResponse(responseData)
                }
                if ("2" == watchfaceResponse.format) {
                    val categoryResponse = Gson().fromJson<WatchfaceCategoryResponse>(jsonResponse,
                        WatchfaceCategoryResponse::class.java)
                    saveCategoryResponse(categoryResponse)
                }
            } else {
                AppHelper.logDebug("请求海量表盘失败")
            }
        } catch (e: Exception) {
            (d.s as b2_2).o(DeleteWatchfaceRecordBlock(mac))
            // Reached by any exception from the parses or the record write, after
            // DeleteWatchfaceRecordBlock for the same mac has been passed to o.
            AppHelper.logError(e)
        }
    }

    fun checkClockDial(function: (Int) -> Unit) {
        // The callback always receives 1 first, before any cache check or request, and is not
        // called again here.
        function.invoke(1)
        val info = OSportApplication.getCommonServerParameter()
        val record: WatchfaceRequestRecordModel? = m0_2.e(d.s as b2_2, WatchfaceRequestRecordModel::class,
            "mac == $0", b.h()) as WatchfaceRequestRecordModel?
        // 超过屏蔽时长的数据内容则需重新发起请求
        val 小时 = AppDataSyncHelper.getClockDialShieldingTime() * 60 * 60
        val 时间戳 = record?.timestamp ?: 0L
        val 现在时间戳 = System.currentTimeMillis() / 1000
        val logBuilder = StringBuilder("checkClockDialrecord ")
        logBuilder.append(record)
        logBuilder.append("   ")
        logBuilder.append(现在时间戳)
        b.B(logBuilder, "  ", 时间戳, "   ")
        b.y(logBuilder, 小时)

        // A request is needed when there is no record or its age exceeds the window. With 24
        // hours, a record 86400 s old is reused, while one 86401 s old triggers a request.
        if (record == null || 现在时间戳 - record.timestamp > 小时) {
            val now = DateUtils.currentUnixSeconds()
            // A second request within 5 seconds of the last one is dropped, and the cache is not
            // read either.
            if (now - lastClockCheckTime < 5L) {
                return
            }
            lastClockCheckTime = now
            val url = PinyinConverter.getInstance().getOtaV2Url()
            AppHelper.logDebug("checkClockDial $url")
            b.w("checkClockDialrecord ", record?.digest)
            // Sends the stored digest, or "" when there is no record. The reply is observed on the
            // main thread and handed to DialCallbackConsumer together with this presenter and the
            // record.
            RetrofitFactory.getInstance()
                .getRetrofit(url)
                .create(CheckClockDialApi::class.java)
                .checkClockDial(info.valueMap, info.crcValueMap, 2, record?.digest?:"")
                .subscribeOn(IoScheduler.instance)
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(DialCallbackConsumer(0,this,record), ActionConsumer.DIAL_LIST_ERROR, ResponseTask(4))
        } else {
            val json = record.content
            if (!json.isNullOrBlank()) {
                // Passes the record's own timestamp. When the digest inside the stored content
                // matches the record's digest, as it does for records written by
                // handleWatchfaceResponse, the record is not rewritten.
                handleWatchfaceResponse(json, record.timestamp, record)
            }
        }
    }

    /**
     * 请求固定表盘
     */
    fun requestFixedDial(fixedRecord: FixWatchfaceRequestRecordModel?) {
        val now = DateUtils.currentUnixSeconds()
        // This throttle is separate from the catalogue one, and a dropped call does nothing at
        // all.
        if (now - lastFixedRequestTime < 5L) {
            return
        }
        lastFixedRequestTime = now

        val dig = Ref.ObjectRef<String?>()
        // The digest comes back through a Ref box that CopyDigestBlock receives via o; a null left
        // in it is sent as "".
        dig.element = ""
        (d.s as b2_2).o(CopyDigestBlock(dig, fixedRecord))
        n_2.w("checkClockDialrecord ", dig.element)

        val info = OSportApplication.getCommonServerParameter()
        AppHelper.logDebug("=>>>请求固定表盘!!!")
        val mac = b.h()
        val url  = PinyinConverter.getInstance().getOtaV2Url()
        // The mac is read when the request is made, so a later reply still carries the value b.h()
        // had at request time.
        RetrofitFactory.getInstance()
            .getRetrofit(url)
            .create(FixedDialApi::class.java)
            .fetchFixedDials(info.valueMap, info.crcValueMap, dig.element ?: "")
            .subscribeOn(IoScheduler.instance)
            .observeOn(MainThreadScheduler.mainThread())
            .subscribe(PairedDeviceScanConsumer(fixedRecord,this,mac),
                ActionConsumer.DIAL_PREVIEW_ERROR, ResponseTask(3))
    }

    // PairedDeviceScanConsumer's name for saving and showing the fixed dials.
    fun onDialDataLoaded(dials: List<DialBean.DataBean>?) = saveDialBeans(dials)

    fun saveDialBeans(dials: List<DialBean.DataBean>?) {

        // Ensures the DialDesign folder under DownloadDirs.rootDir exists before the models are
        // built.
        var stringBuilder = StringUtils.concat(DownloadDirs.rootDir.absolutePath,File.separator,"DialDesign")
        if (!FileUtils.isFileExists(stringBuilder)) {
            FileUtils.createOrExistsDir(stringBuilder)
        }

        // An id like "ID_AB0000001F" splits on "ID_" to "AB0000001F". Two characters are skipped
        // and the next eight are read as hex, so "0000001F" gives 31. A null list makes
        // mappedDials null, which is still saved and shown.
        val mappedDials = dials?.map { dial ->
            val id = dial.id?.split("ID_")?.get(1)?.substring(2, 10)?.toLong(16)
            (d.s as b2_2).o<PrefabDialModel>(PrefabDialMapper(id, dial))
        }

        EntryLogger.logEntries("转换本地数据  ", mappedDials)
        (d.s as b2_2).o(SavePrefabDialsBlock(mappedDials))
        view.showPrefabDials(mappedDials)
    }

    fun saveCategoryResponse(list: WatchfaceCategoryResponse) {
        // Only the wallpaper flag is written to PreferenceStore; the flattened dials go to the
        // view and are not stored here. When status is not 0 or msg is not "success", only msg is
        // logged.
        if (list.status == 0 && list.msg == "success") {
            val dataList = ArrayList<LocalDialModel>()
            // Wallpaper support is true only when the wallpaper field is neither null nor empty.
            val supportWallpaper = !list.wallpaper.isNullOrEmpty()
            PreferenceStore.getInstance().putAny(supportWallpaper, "is_support_net_dial_wallpaper")

            // Groups are flattened in order, and each dial is tagged with its group's category.
            list.data.forEach { group ->
                val dialsInGroup = group.watchfaceList.map { dial ->
                    LocalDialModel().apply {
                        // Uses the same hex id parsing as saveDialBeans, but ids without the "ID_"
                        // prefix are kept unchanged.
                        id = if (dial.id.startsWith("ID_")) dial.id.split("ID_")[1].substring(2, 10).toLong(16).toString() else dial.id
                        adapterId = dial.adapterID
                        name = dial.dialName
                        size = dial.dialSize
                        previewPath = dial.dialPreviewPath
                        filePath = dial.filePath
                        description = dial.appDescribe.toString()
                        this.category = group.category
                    }
                }
                dataList.addAll(dialsInGroup)
            }
            view.showLocalDials(dataList)
        } else {
            b.w("请求海量表盘失败: ", list.msg)
        }
    }

    fun saveWatchfaceResponse(remoteList: WatchfaceResponse){
        // Follows the same flow as saveCategoryResponse for a flat list, except that each dial
        // carries its own category.
        if (remoteList.status == 0 && remoteList.msg == "success") {
            val supportWallpaper = !remoteList.wallpaper.isNullOrEmpty()
            PreferenceStore.getInstance().putAny(supportWallpaper, "is_support_net_dial_wallpaper")
            val dataList = ArrayList<LocalDialModel>()
            val dals = remoteList.data.map { dial ->
                LocalDialModel().apply {
                    id = if (dial.id.startsWith("ID_")) dial.id.split("ID_")[1].substring(2, 10).toLong(16).toString() else dial.id
                    adapterId = dial.adapterID
                    name = dial.dialName
                    size = dial.dialSize
                    previewPath = dial.dialPreviewPath
                    filePath = dial.filePath
                    description = dial.appDescribe.toString()
                    this.category = dial.category
                }
            }
            dataList.addAll(dals)
            view.showLocalDials(dataList)

        } else {
            b.w("请求海量表盘失败: ", remoteList.msg)
        }
    }
}
