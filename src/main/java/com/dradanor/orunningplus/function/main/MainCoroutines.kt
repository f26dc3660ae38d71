/*
 * Small function objects that each wrap one suspend call, so that MainActivity can hand them to a
 * launcher that expects a suspend (CoroutineScope) -> Unit block. Their arguments are captured
 * when the object is built, and invoke ignores the scope it receives. Each object runs one call
 * and returns that call's result as Unit.
 */
package com.dradanor.orunningplus.function.main

import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.bean.FirmVersionBean
import com.dradanor.orunningplus.function.googleFit.HealthConnectRecorder
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/*
 * The work MainActivity launches through CoroutineLauncher. Each takes the continuation its
 * caller passes (null) last and runs the matching suspend function of this package.
 */

/** First start: logs the user's creation. */
class FirstRunCoroutine(private val completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * Runs loadUserInfo from this package. The scope argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) = loadUserInfo()
}

/** Melritec watches: follows the DFU controller's connection states. */
class MelritecCoroutine(private val completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * The call runs for as long as collectConnectionSubscription keeps suspending, which ties its
     * lifetime to the launching scope.
     */
    override suspend fun invoke(scope: CoroutineScope) = collectConnectionSubscription()
}

/** Stores how many Health Connect permissions are granted. */
class HealthConnectInitCoroutine(
    private val recorder: HealthConnectRecorder,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The recorder is passed in from outside, so every run uses the recorder instance the caller
     * built.
     */
    override suspend fun invoke(scope: CoroutineScope) = checkHealthConnectStatus(recorder)
}

/** Copies today's steps to Health Connect. */
class HealthConnectSyncCoroutine(private val completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = syncStepsCoroutine()
}

/** Stores the user's last known position. */
class SaveLocationCoroutine(
    private val user: UserInfoModel,
    private val latitude: Double,
    private val longitude: Double,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The user and the coordinates are fixed when the object is built. Launching the same object
     * again saves the same position again.
     */
    override suspend fun invoke(scope: CoroutineScope) = saveUserLocation(user, latitude, longitude)
}

/** A new firmware version: decides whether the update dialog is shown. */
class FirmwareUpdateCoroutine(
    private val activity: MainActivity,
    private val bean: FirmVersionBean,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Unlike the others, this calls a member of the activity. The object therefore holds a
     * reference to that activity until it has run.
     */
    override suspend fun invoke(scope: CoroutineScope) = activity.firmwareCheckCoroutine(bean)
}
