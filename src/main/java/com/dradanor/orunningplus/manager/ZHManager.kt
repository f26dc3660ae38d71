/*
 * Holds two command-state listeners and a broadcast receiver for watch face pushes.
 * saveMenstruationListener only logs whether sending the cycle data succeeded, and
 * set4DayHourWeatherListener ignores every state. DfuReceiver turns the watch face library's state
 * and progress broadcasts into EventBus messages: state 0 posts DIAL_SEND_END with true, and each
 * progress broadcast posts DIAL_SEND_PROGRESS with its value.
 */
package com.dradanor.orunningplus.manager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.zhapp.ble.parsing.ParsingStateManager
import com.zhapp.ble.parsing.SendCmdState
import event.EventMessage
import app.log.AppHelper
import org.greenrobot.eventbus.EventBus

class ZHManager {
    val saveMenstruationListener = object : ParsingStateManager.SendCmdStateListener() {
        override fun onState(state: SendCmdState) {
            // Any state other than SUCCEED is logged as a failure.
            when (state) {
                SendCmdState.SUCCEED -> {
                    AppHelper.logDebug("发送生理周期成功！！")
                }
                else -> {
                    AppHelper.logDebug("发送生理周期失败！！")
                }
            }
        }
    }

    val set4DayHourWeatherListener = object : ParsingStateManager.SendCmdStateListener() {
        override fun onState(state: SendCmdState) {
        }
    }

    class DfuReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent ?: return
            when (intent.action) {
                "com.sifli.watchfacelibrary.broadcast.BROADCAST_WATCHFACE_STATE" -> {
                    // A missing state extra reads as -1, so it never matches the end case; states
                    // other than 0 are only logged.
                    val state = intent.getIntExtra("Sifli.watchfacelibrary.broadcast.EXTRA_WATCHFACE_STATE", -1)
                    val rsp = intent.getIntExtra("Sifli.watchfacelibrary.broadcast.EXTRA_WATCHFACE_RESPONSE", 0)
                    AppHelper.logDebug("ZHManager 表盘推送状态：state$state / rsp$rsp")
                    when (state) {
                        0 -> {
                            //推送结束
                            EventBus.getDefault().post(EventMessage("DIAL_SEND_END", true))
                        }
                    }
                }
                "com.sifli.watchfacelibrary.broadcast.BROADCAST_PROGRESS" -> {
                    // A missing progress extra is forwarded as 0.
                    val pro = intent.getIntExtra("Sifli.watchfacelibrary.broadcast.EXTRA_WATCHFACE_PROGRESS", 0)
                    AppHelper.logDebug("ZHManager 表盘推送进度：$pro")

                    EventBus.getDefault().post(EventMessage("DIAL_SEND_PROGRESS", pro))


                }
                else -> {

                }
            }
        }
    }
}
