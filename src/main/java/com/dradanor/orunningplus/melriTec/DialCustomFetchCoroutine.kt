/*
 * Fetches the list of custom dial styles for a device through two sequential suspended network
 * requests and turns one result into a StyleListHolder. Each request takes its endpoint from
 * remote configuration or, if that is empty, from the cloud URL plus the server parameters. Each
 * runs on the io scheduler and resumes the coroutine from the main thread. The stored
 * fit_cloud_gui flag then picks which response is used. A non-zero error code or empty data ends
 * in UnSupportCustomException.
 */
package com.dradanor.orunningplus.melriTec

import api.DialCustomService
import app.log.AppHelper
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.bean.DialInfoComplex
import com.dradanor.orunningplus.bean.MelriTecDialCustomInfo
import com.dradanor.orunningplus.utils.AppDataSyncHelper
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.utils.RetrofitFactory
import io.AppSchedulers as SchedulerProvider
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers as MainThreadSchedulers
import config.ServerConfig as DataSyncProvider
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * 获取自定义表盘列表
 */
suspend fun MelriTecDialDownloader.fetchDialCustom(deviceType: String): StyleListHolder {
    // The first request is wrapped in runCatching, so its failure is held and rethrown only if the
    // flag later selects this result.
    val customInfoResult = runCatching { suspendCoroutine<MelriTecDialCustomInfo> { continuation ->
        val lcdState = PreferenceStore.getInt("fit_cloud_lcd", 0)
        val firmWare = PreferenceStore.getString("fit_cloud_tool_version", "")
        val tool = PreferenceStore.getString("fit_cloud_raw_version", "")
        val parameter = OSportApplication.serverParameter
        val doc_url  = DataSyncProvider.dataSyncHelper.getCloudUrl()
        val cloudUrl = doc_url
        // An empty hetangsmart_dialcustom_url config selects the cloud URL together with the
        // server parameter maps. A set value is used directly, with only the lcd state and
        // firmware sent.
        if (ColorUtils.isEmpty(AppDataSyncHelper.getRemoteConfig("hetangsmart_dialcustom_url"))) {
            // "https" also starts with "http", so any http or https URL passes. Anything else,
            // including an empty URL, fails at once with UnSupportCustomException and sends no
            // request.
            if (cloudUrl.isNotEmpty() && (cloudUrl.startsWith("https") || cloudUrl.startsWith("http"))) {
                val subscribe = RetrofitFactory.instance.getRetrofit(cloudUrl).create(DialCustomService::class.java)
                    .getCloudDialCustom(tool, lcdState, firmWare, parameter.valueMap, parameter.crcValueMap).subscribeOn(SchedulerProvider.io)
                    .observeOn(MainThreadSchedulers.mainThread())
                    .subscribe({
                        continuation.resume(it)
                    }, {
                        continuation.resumeWithException(it)
                    })
            } else {
                continuation.resumeWithException(UnSupportCustomException())
            }
        } else { val subscribe = RetrofitFactory.instance.getRetrofit("${AppDataSyncHelper.getRemoteConfig("hetangsmart_dialcustom_url")}/").create(DialCustomService::class.java)
            .getDialCustom(lcdState, firmWare)
            .subscribeOn(SchedulerProvider.io).observeOn(MainThreadSchedulers.mainThread()).subscribe({
                continuation.resume(it)
            }, {
                continuation.resumeWithException(it)
            })

        }
    }}
    // This second request is not wrapped, so its failure ends the call at once, whichever response
    // the flag would select. It trims the raw version and, in the configured-URL branch, also
    // sends deviceType.
    val styleList = suspendCoroutine<DialInfoComplex> { continuation ->
        val lcdState = PreferenceStore.getInt("fit_cloud_lcd", 0)
        val firmWare = PreferenceStore.getString("fit_cloud_tool_version", "")
        val toolversion = PreferenceStore.getString("fit_cloud_raw_version", "")
        AppHelper.logDebug("自定义表盘: lcd = $lcdState")
        AppHelper.logDebug("自定义表盘: tool = $firmWare+${toolversion.trim()}")
        val parameter = OSportApplication.serverParameter
        val doc_url  = DataSyncProvider.dataSyncHelper.getCloudUrl()
        val cloudUrl = doc_url
        // Same endpoint choice as above, keyed on hetangsmart_dialcustomgui_url.
        if (ColorUtils.isEmpty(AppDataSyncHelper.getRemoteConfig("hetangsmart_dialcustomgui_url"))) {
            if (cloudUrl.isNotEmpty() && (cloudUrl.startsWith("https") || cloudUrl.startsWith("http"))) {
                val subscribe = RetrofitFactory.instance.getRetrofit(cloudUrl).create(DialCustomService::class.java)
                    .getCloudDialCustomGui(toolversion.trim(), lcdState, firmWare, parameter.valueMap, parameter.crcValueMap).subscribeOn(SchedulerProvider.io)
                    .observeOn(MainThreadSchedulers.mainThread())
                    .subscribe({
                        continuation.resume(it)
                    }, {
                        continuation.resumeWithException(it)
                    })
            } else {
                continuation.resumeWithException(UnSupportCustomException())
            }
        } else {
            // The appended slash gives Retrofit the trailing slash it requires on a base URL.
            val subscribe = RetrofitFactory.instance.getRetrofit("${AppDataSyncHelper.getRemoteConfig("hetangsmart_dialcustomgui_url").takeIf { it.isNotEmpty() }?:""}/").create(DialCustomService::class.java)
                .getDialCustomGui(toolversion.trim(), lcdState, firmWare,deviceType)
                .subscribeOn(SchedulerProvider.io).observeOn(MainThreadSchedulers.mainThread()).subscribe({
                    continuation.resume(it)
                }, {
                    continuation.resumeWithException(it)
                })
        }
    }
    AppHelper.logDebug("自定义表盘: ${customInfoResult.getOrNull()}+${customInfoResult.getOrNull()?.errorCode}+${customInfoResult.getOrNull()?.data}")
    AppHelper.logDebug("自定义表盘=: ${styleList.data}")
    AppHelper.logDebug("自定义表盘3=:" + PreferenceStore.getBoolean("fit_cloud_gui",false))
    // With fit_cloud_gui true, the second response is used and binSize is converted with toInt.
    // With false, the first is used, and getOrThrow rethrows its stored failure. Example: flag
    // false and a first request that failed with a network error gives that error, even if the
    // second request succeeded.
    if(PreferenceStore.getBoolean("fit_cloud_gui",false)){
        return if ((styleList.errorCode == 0) && styleList.data.isNotEmpty()) {
            val styleLists = styleList.data.map { MelriTecStyle(it.name,it.binUrl,it.binSize.toInt()) }
            StyleListHolder(styleLists)
        }else {
            throw UnSupportCustomException()
        }
    }else{
        val customInfo = customInfoResult.getOrThrow()
        // errorCode 0 with at least one entry counts as success; any other code, or zero entries,
        // throws UnSupportCustomException.
        return if ((customInfo.errorCode == 0) && customInfo.data.isNotEmpty()) {
            // Sized to the entry count up front, with one style per entry in response order.
            val styleLists = ArrayList<MelriTecStyle>(customInfo.data.size)
            AppHelper.logDebug("自定义表盘3:")
            customInfo.data.forEach {
                styleLists.add(MelriTecStyle(it.styleName,it.binUrl,it.binSize))
                AppHelper.logDebug("自定义表盘2:${it.styleName}+ ${it.binUrl}+${it.binSize},=+$styleLists")
            }
            StyleListHolder(styleLists)
        }else {
            throw UnSupportCustomException()
        }
    }

}
