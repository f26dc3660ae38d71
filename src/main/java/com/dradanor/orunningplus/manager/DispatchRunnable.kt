/*
 * Runs one of four unrelated tasks chosen by type, casting the three untyped constructor arguments
 * to what that task expects; a wrong argument type for the chosen branch throws ClassCastException
 * when run. Type 0 fetches server themes, type 1 subscribes an RxJava Observable built from the
 * queue's executor and semaphore, type 2 groups the SMS parts of an intent by sender, and every
 * other value passes the arguments to a static VPOperateManager call.
 */
package com.dradanor.orunningplus.manager

import android.content.Context
import android.content.Intent
import android.provider.Telephony
import com.dradanor.orunningplus.function.details.sportDetails.SportDetailsTokenObserver
import com.pritezo.melritec.sdk.v2.utils.notification.AbsSmsBroadcastReceiver
import com.veepoo.protocol.VPOperateManager
import com.veepoo.protocol.listener.data.IDeviceFunctionStatusChangeListener
import com.veepoo.protocol.model.datas.UIDataServer
import com.veepoo.protocol.model.enums.EFunctionStatus
import io.reactivex.rxjava3.core.Scheduler
import kotlin.jvm.internal.Ref
import queue.Item as RequestQueue
import request.RequestExecutor
import semaphore.ReleaseSemaphore as QueueSemaphore

// type selects which of the bundled tasks runs
class DispatchRunnable(
    val obj1: Any?,
    val obj2: Any?,
    val type: Int,
    val obj3: Any?
) : Runnable {

    override fun run() {
        // Any type other than 0, 1 or 2, including negative values, reaches the else branch.
        when (type) {
            0 -> VeepooManager.fetchServerThemes(
                obj1 as UIDataServer,
                obj2 as Ref.ObjectRef<*>,
                obj3 as Ref.ObjectRef<*>
            )
            1 -> {
                val queue = obj1 as RequestQueue
                val semaphore = obj2 as QueueSemaphore
                val subscribeScheduler = obj3 as Scheduler
                val executor = queue.executor as RequestExecutor
                // The Observable unsubscribes on the given scheduler, and a
                // SportDetailsTokenObserver built from the same queue receives its result.
                io.reactivex.rxjava3.core.Observable.create(
                    androidx.health.platform.client.impl.a_2(0, executor, semaphore)
                )
                    .unsubscribeOn(subscribeScheduler)
                    .subscribe(SportDetailsTokenObserver(queue, 1))
            }
            2 -> {
                val receiver = obj1 as AbsSmsBroadcastReceiver
                val context = obj2 as Context
                val intent = obj3 as Intent
                val sdk = receiver.b()
                val applicationContext = context.applicationContext
                val messages = Telephony.Sms.Intents.getMessagesFromIntent(intent)
                js.b.a.e("Fc#SMS")
                js.a_2.c(messages?.size ?: 0)
                // A null or empty message array does no grouping and makes no forwarding call.
                if (messages != null && messages.isNotEmpty()) {
                    // consecutive parts from the same sender are joined into one body
                    var body = ""
                    var address: String? = null
                    for (message in messages) {
                        // Null parts and parts with no originating address are skipped, along with
                        // their bodies; they do not close the current sender group.
                        if (message != null) {
                            val originatingAddress = message.originatingAddress
                            if (!originatingAddress.isNullOrEmpty()) {
                                // A change of sender flushes the body collected so far for the
                                // previous sender. For example, parts from A, A, B give one call
                                // for A with both A bodies joined, then B is sent after the loop.
                                if (address != null && address != originatingAddress) {
                                    AbsSmsBroadcastReceiver.a(sdk, applicationContext, address, body)
                                    address = null
                                }
                                if (address == null) {
                                    body = ""
                                    address = originatingAddress
                                }
                                // Parts are concatenated with no separator.
                                body += message.messageBody
                            }
                        }
                    }
                    // The last group is flushed here, and only if both its address and its body
                    // are non-empty.
                    if (!address.isNullOrEmpty() && body.isNotEmpty()) {
                        AbsSmsBroadcastReceiver.a(sdk, applicationContext, address, body)
                    }
                }
            }
            else -> VPOperateManager.a(
                obj1 as VPOperateManager,
                obj2 as IDeviceFunctionStatusChangeListener.DeviceFunction,
                obj3 as EFunctionStatus
            )
        }
    }
}
