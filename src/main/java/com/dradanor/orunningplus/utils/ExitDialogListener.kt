/*
 * Handles the HTTP reply that lists sport-mode resource URLs and decides which resources to
 * download again. The JSON body is mapped to SportUrlBean, and its icon, OSD and BIN URLs are
 * stored in PushRequestHelper as title, content and url. These are compared with the single stored
 * SportPushUrlModel row, and changed or forced entries start a download through
 * SportResourceCallback. The stored row is then replaced and the sync time and device name are
 * saved to PreferenceStore.
 */
package com.dradanor.orunningplus.utils

import com.dradanor.orunningplus.OSportApplication.Companion.db
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.dradanor.db.model.SportPushUrlModel
import com.dradanor.orunningplus.bean.SportUrlBean
import java.io.IOException
import app.log.AppHelper
import network.RequestFactory
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Response

class ExitDialogListener(val baseUrl: String, val forceUpdate: Boolean, val forceIcon: Boolean) :
    Callback {
    /**
     * Empty callback handed to the content download; the icon download gets its own empty lambda.
     */
    val callback: () -> Unit = {}
    override fun onFailure(call: Call, e: IOException) {
        AppHelper.logError("请求失败：$e")
    }

    override fun onResponse(call: Call, response: Response) {
        val responseBody = response.body ?: return
        // The local copy matters inside the SportPushUrlModel apply block below: locals take
        // precedence over the implicit receiver, so the bare baseUrl there is this listener's
        // value and not the model's property.
        val baseUrl = baseUrl
        AppHelper.logDebugTagged("请求成功！-！", "SportResourceUtils")
        try {
            // Both flags start true, so when no row is stored yet both downloads run.
            var isUpdateIcon = true
            var isContentChange = true
            val content = responseBody.string()
            // A JSON array or other non-object ends handling with nothing stored; malformed text
            // throws and is logged by the catch.
            if (!JsonParser.parseString(content).isJsonObject) return
            AppHelper.logDebugTagged("请求运动链接：$content", "SportResourceUtils")
            val sportUrlBean = Gson().fromJson<SportUrlBean>(content, SportUrlBean::class.java)
            AppHelper.logDebugTagged("请求返回结果：" + sportUrlBean.getGetSportModeICON_url(), "SportResourceUtils")
            AppHelper.logDebugTagged("请求返回结果：" + sportUrlBean.getGetSportModeBIN_url(), "SportResourceUtils")
            AppHelper.logDebugTagged("请求返回结果：" + sportUrlBean.getGetSportModeOSD_url(), "SportResourceUtils")
            PushRequestHelper.setPushTitle(sportUrlBean.getGetSportModeICON_url().orEmpty())
            PushRequestHelper.setPushContent(sportUrlBean.getGetSportModeOSD_url().orEmpty())
            PushRequestHelper.setPushUrl(sportUrlBean.getGetSportModeBIN_url().orEmpty())
            // The old row is read before the write block replaces it, so the comparison is against
            // the previous sync.
            val query = db.query(SportPushUrlModel::class, "TRUEPREDICATE").find().firstOrNull()
            query?.apply {
                isContentChange = this.content != PushRequestHelper.getPushContent()
                isUpdateIcon = this.title != PushRequestHelper.getPushTitle()
            }
            // 仅更新云端与数据发生不同时才下载
            if (forceUpdate || isContentChange) {
                val request = RequestFactory.newRequestBuilder(PushRequestHelper.getPushContent(), true)
                OkHttpClient().newCall(request.build())
                    .enqueue(SportResourceCallback(callback, 1))
            }
            if (forceIcon || isUpdateIcon) {
                val request = RequestFactory.newRequestBuilder(PushRequestHelper.getPushTitle(), true)
                OkHttpClient().newCall(request.build())
                    .enqueue(SportResourceCallback({}, 0))
            }
            // Every row is deleted before one is inserted, so at most one SportPushUrlModel
            // remains.
            db.writeBlocking {
                val result = query(SportPushUrlModel::class, "TRUEPREDICATE").find()
                delete(result)
                copyToRealm(SportPushUrlModel().apply {
                    this.baseUrl = baseUrl
                    title = PushRequestHelper.getPushTitle()
                    this.content = PushRequestHelper.getPushContent()
                    url = PushRequestHelper.getPushUrl()
                })
            }
            // Stores seconds since the epoch, not milliseconds.
            PreferenceStore.put(System.currentTimeMillis() / 1000, "sport_mode_shielding_time")
            PreferenceStore.put(
                AppHelper.getDeviceManager().getDeviceInfo().bleName,
                "sport_model_device"
            )
        } catch (e: Exception) {
            AppHelper.logError(e)
        }
    }
}
