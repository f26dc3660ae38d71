/*
 * Emits the held reminder once into the flow collector, or nothing when it is null.
 */
package com.dradanor.orunningplus.manager

import com.zhapp.ble.bean.CommonReminderBean
import kotlinx.coroutines.flow.FlowCollector

class ReminderFlowEmitter(private val bean: CommonReminderBean?) {
    suspend fun FlowCollector<CommonReminderBean>.emitReminder() {
        if (bean != null) {
            emit(bean)
        }
    }
}
