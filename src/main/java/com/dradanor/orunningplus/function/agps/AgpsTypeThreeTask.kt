/*
 * A suspend function of CoroutineScope, so it can be passed as a coroutine block; invoking it
 * ignores the scope and awaits agpsWriteSuspend with the stored data.
 */
package com.dradanor.orunningplus.function.agps

import com.dradanor.orunningplus.bean.AgpsData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The AGPS write of agps_type 3, launched from the AGPS screen's sync button.
 */
class AgpsTypeThreeTask(private val agpsData: AgpsData) : suspend (CoroutineScope) -> Unit {
    constructor(agpsData: AgpsData, completion: Continuation<*>?) : this(agpsData)

    override suspend fun invoke(scope: CoroutineScope) = agpsWriteSuspend(agpsData)
}
