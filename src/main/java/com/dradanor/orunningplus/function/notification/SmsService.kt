/*
 * Receives SMS_RECEIVED broadcasts. It decodes each PDU in the pdus extra, joins the message
 * bodies into one text and resolves the sender through the contact lookup. Unless io.realm.e_2.g
 * is null, it then starts a MultiActionRunnable with 6, the sender and the text on a new thread.
 */
package com.dradanor.orunningplus.function.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.SmsMessage
import app.log.AppHelper
import com.dradanor.orunningplus.function.main.startSport.MultiActionRunnable
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.utils.StringResourceUtils

class SmsService : BroadcastReceiver() {
    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    override fun onReceive(context: Context, intent: Intent?) {
        if (intent != null && intent.action == "android.provider.Telephony.SMS_RECEIVED"){
            val bundle = intent.extras
            // A missing extras bundle or pdus entry leaves pdus null, and the broadcast is then
            // ignored.
            val pdus = bundle?.get("pdus") as Array<Any>?
            val sb = StringBuilder()
            var sender: String? = null
            if (pdus != null) {

                // A long SMS arrives as several PDUs: bodies are appended in order, while sender
                // is overwritten each time, so the last PDU's value is passed on.
                pdus.forEach {
                    val sms = SmsMessage.createFromPdu(it as ByteArray)
                    val content = sms.messageBody
                    sb.append(content)
                    AppHelper.logDebug("短信接受：$content")
                    sender = sms.originatingAddress
                    // sender now holds the contact lookup result for the raw address, and later
                    // lookups use that value.
                    sender = StringResourceUtils.getContactName(context, sender)
                   // 存
                    PreferenceStore.putAny("$sender", "first_sender")

                    if (PreferenceStore.getBoolean("SMS_REPLY", false) && StringResourceUtils.getContactName(context,sender) == null){
                    }

                    AppHelper.logDebug("SmsService  " +"sender"+ PreferenceStore.getBoolean("SMS_REPLY", false) +"  "+sender+"++"+sms.originatingAddress+ "++"+StringResourceUtils.getContactName(context,sender))
                    AppHelper.logDebug("SmsService  "+"content  "+sb)

                }
                // Checked only after every PDU is handled, so the preference writes above still
                // happen when this returns early.
                if (io.realm.e_2.g == null) {
                    return
                }

                // Runs on a new thread per broadcast; onReceive returns without waiting for it.
                Thread(MultiActionRunnable(6,sender, sb)).start()
            }
        }

    }

}
