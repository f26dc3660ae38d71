/*
 * Handles OkHttp replies for two sport resources, chosen by kind: 0 parses push image data, and
 * any other value parses an OSD map. Each branch reads the body and keeps the parsed result in
 * SportResourceStore. It then stores the raw JSON, as a single row for images or one row per
 * language for OSD, and runs the callback. The callback runs only when the body is a JSON object
 * and nothing threw. Otherwise errors are only logged and non-object bodies are skipped.
 */
package com.dradanor.orunningplus.utils

import com.bumptech.glide.d
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.dradanor.db.model.SportPushImageUrlModel
import com.dradanor.db.model.SportPushOSDModel
import com.dradanor.orunningplus.bean.SportPushImageData
import io.realm.kotlin.ext.query
import app.log.AppHelper
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import java.lang.reflect.Type
import java.util.Locale

/**
 * callback runs on whichever thread OkHttp delivers the response on, after the blocking database
 * write has returned.
 */
class SportResourceCallback(private val callback: () -> Unit, private val kind: Int) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        when(kind) {
            0 -> AppHelper.logError("请求失败：$e")
            else -> AppHelper.logError("请求失败：$e")
        }
    }

    override fun onResponse(call: Call, response: Response) {
        when(kind) {
            // A null body skips the whole branch, so neither the store, the database nor the
            // callback is touched.
            0 -> response.body?.apply {
                AppHelper.logDebugTagged("请求成功！！ 运动图片数据: $this", "SportResourceUtils")
                try {
                    // string() consumes and closes the body, so it is read exactly once here.
                    val json = string()
                    // Malformed text makes parseString throw, which the catch below handles. A
                    // valid array or primitive simply skips the update and the callback.
                    if (JsonParser.parseString(json).isJsonObject) {
                        val gson = Gson()
                        SportResourceStore.pushImageData = gson.fromJson(json, SportPushImageData::class.java)
                        // 保存数据到数据库
                        AppHelper.logDebug("运动推送图片数据：${SportResourceStore.pushImageData}")
                        // The image model is kept as a single row: the first row found is updated,
                        // otherwise a new one is inserted.
                        val imageUrlBean = d.s.query<SportPushImageUrlModel>().find().firstOrNull()
                        d.s.writeBlocking {
                            if (imageUrlBean == null) {
                                copyToRealm(SportPushImageUrlModel().apply { imageUrlJson = json })
                            } else {
                                // findLatest brings the row fetched outside the write into this
                                // transaction so it can be changed. If the row is gone by then, it
                                // returns null and the new JSON is not saved.
                                findLatest(imageUrlBean)?.apply {
                                    imageUrlJson = json
                                }
                            }
                        }
                        callback()
                    }
                } catch (e: Exception) {
                    AppHelper.logError(e)
                }
            }
            else -> response.body?.apply {
                AppHelper.logDebug("请求成功！！ OSD: $this")
                try {
                    val json = string()
                    if (JsonParser.parseString(json).isJsonObject) {
                        val gson = Gson()
                        // 将json 转换成Map对象
                        val listType: Type = object : TypeToken<HashMap<String, Any>>() {}.type
                        // In a Map<String, Any>, Gson turns every JSON number into a Double, so
                        // readers of pushCache see 3.0 rather than 3.
                        SportResourceStore.pushCache = gson.fromJson(json, listType)
                        val locale = Locale.getDefault()
                        var language = locale.language
                        // Only Chinese and Portuguese keep the region: zh_TW gives zh-TW and pt_BR
                        // gives pt-BR, while en_US gives just en.
                        if (language == "zh" || language == "pt") {
                            language = "${language}-${locale.country}"
                        }
                        // 保存数据到数据库
                        val osdBean = d.s.query<SportPushOSDModel>("lang == $0", language).find().firstOrNull()
                        // Rows are keyed by this language code. A row with the same code is
                        // overwritten, and rows for other languages stay untouched.
                        d.s.writeBlocking {
                            if (osdBean == null) {
                                copyToRealm(SportPushOSDModel().apply {
                                    lang = language
                                    osdJson = json
                                })
                            } else {
                                findLatest(osdBean)?.apply {
                                    osdJson = json
                                }
                            }
                        }
                        callback()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
