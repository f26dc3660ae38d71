/*
 * Runnable whose constructor picks the action. The FloatRef constructor sets kind 0, and run then
 * saves an AlarmStorage record with the current Date, value, the float's element as read at run
 * time, and extra. The BluetoothService constructor sets kind 1, and run passes that service,
 * value and extra to BluetoothService.U.
 */
package com.dradanor.orunningplus.manager

import com.zhapp.ble.BluetoothService
import java.util.Date
import kotlin.jvm.internal.Ref.FloatRef as y_2

class TimedActionRunnable : Runnable {
    val kind: Int
    val value: Int
    val extra: Int
    val target: Any

    constructor(value: Int, target: y_2, extra: Int) {
        this.kind = 0
        this.value = value
        this.target = target
        this.extra = extra
    }

    constructor(target: BluetoothService, value: Int, extra: Int) {
        this.kind = 1
        this.target = target
        this.value = value
        this.extra = extra
    }

    override fun run() {
        when (this.kind) {
            0 -> AlarmStorage.saveRecord(
                Date(),
                this.value,
                (this.target as y_2).element,
                this.extra
            )

            else -> BluetoothService.U(
                this.target as BluetoothService,
                this.value,
                this.extra
            )
        }
    }
}
