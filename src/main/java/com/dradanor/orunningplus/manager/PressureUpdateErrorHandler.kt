/*
 * Flow error handler that ignores both the collector and the error, and passes the
 * "UPDATE_TYPE_PRESSURE" message and the default EventBus to EventHelper.postMessage.
 */
package com.dradanor.orunningplus.manager

import org.greenrobot.eventbus.EventBus as EventDispatcher
import kotlinx.coroutines.flow.FlowCollector
import app.dispatch.StringUtils as EventHelper

class PressureUpdateErrorHandler : suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>, error: Throwable) {
        EventHelper.postMessage("UPDATE_TYPE_PRESSURE", EventDispatcher.getDefault())
    }
}
