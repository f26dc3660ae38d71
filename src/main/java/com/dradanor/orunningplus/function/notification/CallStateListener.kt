/*
 * Turns phone call-state changes into EventBus posts. A ringing call that has a number becomes an
 * EventMessage of the phone event type, carrying a NotificationDate built from the contact name
 * and the raw number. It is posted only when the NotificationModel stored for the phone package
 * exists and isOpen is true. Every idle report posts a bare PHONE_STATE_IDLE message.
 */
package com.dradanor.orunningplus.function.notification

import android.content.Context
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import app.log.AppHelper
import com.dradanor.db.model.NotificationModel
import com.dradanor.orunningplus.bean.NotificationDate
import com.dradanor.orunningplus.utils.StringResourceUtils
import events.EventMessage
import constants.PackageNames

class CallStateListener(val context: Context) : PhoneStateListener() {

    init {
        context.contentResolver
    }

    override fun onCallStateChanged(state: Int, phoneNumber: String?) {
        // Reports without a number are dropped, except IDLE, so PHONE_STATE_IDLE is still
        // posted for them.
        if (phoneNumber.isNullOrEmpty() && state != TelephonyManager.CALL_STATE_IDLE) {
            return
        }
        androidx.health.connect.client.records.b.t("state = ", state)
        // Ringing with a number is the only case that builds a notification; an OFFHOOK report
        // with a number matches neither branch and posts nothing.
        if (state == TelephonyManager.CALL_STATE_RINGING && !phoneNumber.isNullOrEmpty()) {
            val sender = StringResourceUtils.getContactName(context, phoneNumber)

            // When io.realm.e_2.g is null, a ringing call is dropped before the lookup and no
            // event is posted.
            if (io.realm.e_2.g == null) {
                return
            }
            val db = com.bumptech.glide.d.s

            val packageName = PackageNames.PHONE_PACKAGENAME

            // Finds the record whose pkg equals the phone package name; the result is nullable and
            // is checked below.
            val model = com.obvelio.fundo.dfu.m0_2.e(db as io.realm.kotlin.internal.b2_2, NotificationModel::class, "pkg == $0", packageName) as NotificationModel?
            val phoneCall: NotificationDate =
                NotificationDate(packageName, "", sender, phoneNumber)
            val messages =
                EventMessage(
                    PackageNames.PHONE_EVENT_TYPE,
                    phoneCall
                )

            // No stored record means no event; a record with isOpen false only logs the blocked
            // message.
            if (model != null) {
                if (model.isOpen) {
                    AppHelper.logDebug("监听到电话号码 sender：$sender notificationDate：$phoneCall")
                    org.greenrobot.eventbus.EventBus.getDefault().post(messages)
                } else {
                    AppHelper.logDebug("通知被阻止  $messages")
                }
            }
        } else if (state == TelephonyManager.CALL_STATE_IDLE) { //电话挂断
            // Posted with no payload on every idle report.
            org.greenrobot.eventbus.EventBus.getDefault()
                .post(EventMessage("PHONE_STATE_IDLE"))
        }
    }
}
