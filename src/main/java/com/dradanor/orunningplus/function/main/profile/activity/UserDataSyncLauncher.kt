package com.dradanor.orunningplus.function.main.profile.activity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserDataSyncLauncher(private val activity: UserInfoActivity) {

    /**
     * Runs [UserDataSyncCoroutine] on the IO dispatcher.
     */
    suspend operator fun invoke() {
        // Moves the blocking database queries and write off the caller's thread.
        withContext(Dispatchers.IO) { UserDataSyncCoroutine(activity)() }
    }
}
