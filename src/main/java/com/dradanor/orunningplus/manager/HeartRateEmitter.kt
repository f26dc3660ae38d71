/*
 * Forwards one optional heart-rate bean into a flow collector.
 */
package com.dradanor.orunningplus.manager

import com.zhapp.ble.bean.HeartRateMonitorBean
import kotlinx.coroutines.flow.FlowCollector

class HeartRateEmitter(private val bean: HeartRateMonitorBean?) {

    suspend fun emit(collector: FlowCollector<HeartRateMonitorBean?>) {
        // A null bean emits nothing; otherwise emit may suspend until the collector takes the
        // value.
        bean?.let { collector.emit(it) }
    }
}
