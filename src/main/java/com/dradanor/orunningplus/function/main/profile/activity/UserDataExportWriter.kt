/*
 * Serializes the given AllDataBean to pretty-printed JSON with Gson, saves that text through
 * DeviceIdUtil using the application context, and then posts "update_app_date_export_end" on the
 * default EventBus. It is shaped as a function of a MutableRealm so it can be passed wherever such
 * a block is expected, but the realm argument is never read.
 */
package com.dradanor.orunningplus.function.main.profile.activity

import com.google.gson.GsonBuilder
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.bean.AllDataBean
import com.dradanor.orunningplus.bean.DeviceIdUtil
import app.log.AppHelper
import app.dispatch.StringUtils
import io.realm.kotlin.MutableRealm
import org.greenrobot.eventbus.EventBus

class UserDataExportWriter(private val bean: AllDataBean): Function1<MutableRealm, Unit> {
    override fun invoke(p1: MutableRealm) {
        AppHelper.logDebug("objobjobj=${bean.toString()}")
        val gson = GsonBuilder().setPrettyPrinting().create()
        var result: String = gson.toJson(bean)
        val s0 = result
        val sb = StringBuffer()
        try {
            sb.append(s0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The save and the end event happen only when the buffer holds text, so an empty result
        // produces no event for listeners to react to.
        if (sb.length > 0) {

            val newstring = sb.toString()
            DeviceIdUtil.saveDeviceAuthorityManagementText(newstring,
                OSportApplication.appContext)

            StringUtils.postEvent("update_app_date_export_end", EventBus.getDefault())
        }
    }
}
