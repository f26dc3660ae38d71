package com.dradanor.orunningplus.manager

import dispatch.EventDispatcher
import kotlinx.coroutines.flow.FlowCollector
import messages.EventHelper

class PressureUpdateErrorHandler {
    suspend operator fun invoke(collector: FlowCollector<*>, error: Throwable) {
        EventHelper.postMessage("UPDATE_TYPE_PRESSURE", EventDispatcher.getDefault())
    }
}
