/*
 * Adapts one object to several callback interfaces for SDK, Realm, OkHttp and timer hooks. Every
 * hook casts target to the type it expects, so an instance built for one hook throws
 * ClassCastException when used through another. The run method branches on kind: 0 tears down a
 * band's pairing state, any other value only logs.
 */
package com.dradanor.orunningplus.manager

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import com.jieli.jl_rcsp.impl.RcspAuth
import com.dradanor.orunningplus.service.NotificationReceiverService
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.utils.Trigger
import io.realm.kotlin.internal.interop.DataInitializationCallback
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineDispatcher
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.internal.asFactory

/**
 * Shared callback for several SDK and timer hooks; each hook casts [target] to the type it needs,
 * and [run] picks its task by [kind].
 */
class TaskCallback(val target: Any?, val kind: Int) :
    Trigger,
    RcspAuth.IRcspAuthOp,
    DataInitializationCallback,
    io.realm.kotlin.internal.util.a_2,
    EventListener.Factory {

    override fun create(): io.realm.kotlin.internal.util.g_2 =
        io.realm.kotlin.internal.util.g_2(target as CoroutineDispatcher)

    override fun create(call: Call): EventListener =
        (target as EventListener).asFactory().create(call)

    /**
     * Subscribes to updater.c with a 10-second timeout before calling updater.b, so the
     * subscription exists when the update starts; doFinally completes the emitter however the
     * stream ends, after errors are passed on by tryOnError.
     */
    fun executeOtaUpdate(emitter: io.reactivex.rxjava3.core.CompletableEmitter) {
        val updater = target as al.i_2
        try {
            val disposable = updater.c.timeout(10L, TimeUnit.SECONDS)
                .doFinally(emitter::onComplete)
                .subscribe(io.reactivex.rxjava3.internal.operators.completable.h_2(updater, 14), { emitter.tryOnError(it) })
            emitter.setDisposable(disposable)
            try {
                // Errors thrown by the update call are reported apart from errors thrown while
                // setting up the subscription.
                updater.b(com.bumptech.glide.d.c())
            } catch (e: Exception) {
                emitter.onError(e)
            }
        } catch (e: Exception) {
            emitter.onError(e)
        }
    }

    /**
     * Only flips the shared flag; the caller reads the BooleanRef to see that this hook fired.
     */
    override fun invoke() {
        (target as Ref.BooleanRef).element = true
    }

    override fun run() {
        when (kind) {
            0 -> {
                val manager = target as BleDeviceManager
                f9.e_2.s("startDisconnectTimerTask: \u89e3\u9664\u7ed1\u5b9a\u6307\u4ee4\u8d85\u65f6")
                PreferenceStore.put(false, "oplayer_device_pair")
                val address = androidx.health.connect.client.records.b.h()
                f9.e_2.z()
                ConnectionStateManager.reset()
                f9.e_2.p("address $address")
                // An empty address skips the Bluetooth calls, since getRemoteDevice rejects
                // invalid addresses with IllegalArgumentException.
                if (address.length > 0) {
                    val remoteDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address)
                    if (BluetoothAdapter.getDefaultAdapter().isEnabled) {
                        nn.b.J(remoteDevice.address)
                    }
                }
                manager.sendQueue.clear()
                // bit 10 of the stored device function flags
                if ((PreferenceStore.getLong("oplayer_device_function_long", 0L) shr 10 and 1L) != 0L) {
                    val callAddress = PreferenceStore.getString("contact_call_bt_address", "")
                    // The stored address is cleared even when it was empty, and the value read
                    // just before is still used below.
                    PreferenceStore.put("", "contact_call_bt_address")
                    if (!callAddress.isNullOrEmpty()) {
                        nn.b.J(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(callAddress).address)
                    }
                }
            }
            else -> {
                val service = target as NotificationReceiverService
                f9.e_2.E("onListenerDisconnected: \u8ba1\u65f6\u5668\u6267\u884c", service.tag)
            }
        }
    }

    /**
     * Returns whatever the Bluetooth manager reports for the send.
     */
    override fun sendAuthDataToDevice(device: BluetoothDevice, data: ByteArray): Boolean =
        (target as com.jieli.bluetooth_connect.impl.BluetoothManager).sendDataToDevice(device, data)
}
