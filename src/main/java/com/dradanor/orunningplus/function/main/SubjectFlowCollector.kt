/*
 * Bridges the DFU controller's RxJava connectionSubscription into a coroutine Flow and prints a
 * numbered marker, 1 through 7, for each connection state it emits. collect suspends for as long
 * as the source keeps emitting, so the calling coroutine stays busy until the source completes,
 * errors or the coroutine is cancelled.
 */
package com.dradanor.orunningplus.function.main

import com.dradanor.orunningplus.manager.MelriTecManager
import kotlinx.coroutines.rx3.asFlow

suspend fun collectConnectionSubscription() {
    MelriTecManager.blePrefsLazy.value.dfuController.connectionSubscription.asFlow()
        .collect {
            // Any state type not matched below is skipped silently.
            when (it) {
                is BluetoothConnectionState.NotConnected -> {
                    println("SubjectFlowCollector 1")
                }

                is BluetoothConnectionState.Scanning -> {
                    println("SubjectFlowCollector 2")
                }

                is BluetoothConnectionState.Connecting -> {
                    println("SubjectFlowCollector 3")
                }

                is BluetoothConnectionState.Connected -> {
                    println("SubjectFlowCollector 4")
                }

                is BluetoothConnectionState.Error -> {
                    println("SubjectFlowCollector 5")
                }

                is BluetoothConnectionState.ValidatingParameters -> {
                    println("SubjectFlowCollector 6")
                }

                is BluetoothConnectionState.Confirmation -> {
                    println("SubjectFlowCollector 7")
                }
            }
        }
}
