package io.reactivex.rxjava3.internal.operators.completable

import app.fc.connector.FcConnector
import app.log.AppHelper
import bluetooth.BluetoothStateMonitor
import com.dradanor.orunningplus.function.main.startSport.MultiActionRunnable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Predicate
import packet.ReadSettingRequest

/**
 * Shared callback; built with a set of exception classes it is the filter of the exceptions
 * that go to the shared error handling: an error passes when it is one of those classes.
 * Built with a target and a kind it takes the values of a stream for that target; kind 2 takes
 * the ECG samples of EcgReportActivity's record, kind 4 the connection manager's scan results,
 * kind 6 the Fc connector's received packets, kind 14 the outcome of a TaskCallback step and
 * kind 16 the Bluetooth monitor's adapter state.
 */
class h_2(private val exceptions: Set<Class<out Throwable>>) : Predicate<Throwable>, Consumer<Any> {

    private var target: Any? = null
    private var kind: Int = -1

    constructor(target: Any, kind: Int) : this(emptySet()) {
        this.target = target
        this.kind = kind
    }

    override fun test(error: Throwable): Boolean = exceptions.any { it.isInstance(error) }

    override fun accept(value: Any) {
        when (kind) {
            // The report already draws the whole record with setData; each parsed sample is logged.
            2 -> AppHelper.logDebug("${target?.javaClass?.simpleName} ecg value $value")
            // A device the scan found: recognised by its advertisement and posted when it is a watch.
            4 -> MultiActionRunnable(14, target, value).run()
            // A packet the watch sent: the Fc connector's handlers are offered it in order until
            // one claims it.
            6 -> {
                val packet = value as ReadSettingRequest
                (target as FcConnector).connector.handlers.firstOrNull { it.protocol.handle(packet) }
            }
            // The step's outcome arrived: its stream ends, so the waiting caller completes.
            14 -> (target as al.i_2).c.onComplete()
            // The Bluetooth adapter's usability: once unusable, the monitor forgets its devices.
            16 -> if (value == false) {
                val monitor = target as BluetoothStateMonitor
                monitor.activeDevices.clear()
                monitor.pendingDevices.clear()
            }
        }
    }
}
