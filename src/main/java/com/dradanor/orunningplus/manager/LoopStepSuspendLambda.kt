package com.dradanor.orunningplus.manager

import kotlinx.coroutines.CoroutineScope

class LoopStepSuspendLambda(private val manager: DeviceManager) : suspend (CoroutineScope) -> Unit {
    /**
     * Only calls startMelriTecSync; the scope argument is unused.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        manager.startMelriTecSync()
    }

}
