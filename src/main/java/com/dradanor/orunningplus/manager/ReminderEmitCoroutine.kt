/*
 * Emits the held reminder bean once to a flow collector and emits nothing when the bean is null.
 */
package com.dradanor.orunningplus.manager

import com.zhapp.ble.bean.CommonReminderBean
import kotlinx.coroutines.flow.FlowCollector

class ReminderEmitCoroutine(private val bean: CommonReminderBean?) {
        suspend fun emitTo(collector: FlowCollector<CommonReminderBean>) {
                bean?.also {
                        collector.emit(bean)
                }
        }
}
