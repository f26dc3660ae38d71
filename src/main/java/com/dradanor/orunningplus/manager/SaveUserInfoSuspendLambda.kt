/*
 * Suspend block whose only work, when isSync is true, is handing RealmTransactions.SYNC_USER_INFO
 * to o. When isSync is false it returns at once.
 */
package com.dradanor.orunningplus.manager

import io.realm.kotlin.internal.b2_2
import kotlinx.coroutines.CoroutineScope

/**
 * Sends the stored user info to the watch when isSync is set (RealmTransactions.SYNC_USER_INFO).
 */
class SaveUserInfoSuspendLambda(private val isSync: Boolean) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (isSync) {
            (com.bumptech.glide.d.s as b2_2).o(RealmTransactions.SYNC_USER_INFO)
        }
    }
}
