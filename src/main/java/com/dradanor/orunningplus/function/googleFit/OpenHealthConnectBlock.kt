/*
 * A suspend block handed to a coroutine builder; running it only awaits the screen's
 * checkPermissions, so all the permission logic stays on the screen.
 */
package com.dradanor.orunningplus.function.googleFit

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Checks the Health Connect permissions of the screen and asks for the missing ones.
 */
class OpenHealthConnectBlock(private val activity: HealthConnectActivity) : suspend (CoroutineScope) -> Unit {
    constructor(activity: HealthConnectActivity, completion: Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) = activity.checkPermissions()
}
