/*
 * Suspending flow block that passes a RemindClearWriter for the address to db.writeBlocking and
 * emits nothing to the collector.
 */
package com.dradanor.orunningplus.manager

import kotlinx.coroutines.flow.FlowCollector
import com.bumptech.glide.d.s as db

class RemindClearCoroutine(
    private val address: String
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        db.writeBlocking(RemindClearWriter(address))
    }
}
