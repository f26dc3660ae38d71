/*
 * Wraps UserDataSyncCoroutine as a suspend function of a CoroutineScope that runs it on
 * Dispatchers.IO.
 */
package com.dradanor.orunningplus.function.main.profile.activity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class UserDataSyncLauncher(private val activity: UserInfoActivity) : suspend (CoroutineScope) -> Unit {
    constructor(activity: UserInfoActivity, completion: Continuation<*>?) : this(activity)

    /**
     * Runs [UserDataSyncCoroutine] on the IO dispatcher.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // withContext suspends the caller until the sync ends, and any exception it throws reaches
        // the caller.
        withContext(Dispatchers.IO) { UserDataSyncCoroutine(activity)() }
    }
}
