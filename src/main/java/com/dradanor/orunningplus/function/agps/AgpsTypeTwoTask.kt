/*
 * A suspend function of CoroutineScope, so it can be passed as a coroutine block; invoking it
 * ignores the scope and awaits agpsSendSuspend with the stored data.
 */
package com.dradanor.orunningplus.function.agps

import com.dradanor.orunningplus.bean.AgpsData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The AGPS send of agps_type 2, launched from the AGPS screen's sync button.
 */
class AgpsTypeTwoTask(private val agpsData: AgpsData) : suspend (CoroutineScope) -> Unit {
    constructor(agpsData: AgpsData, completion: Continuation<*>?) : this(agpsData)

    override suspend fun invoke(scope: CoroutineScope) = agpsSendSuspend(agpsData)
}
