/*
 * Write-scope callback that sets the birthday on the latest copy of the fragment's user record,
 * e.g. 946684800123 ms becomes 946684800 and null stores 0.
 */
package com.dradanor.orunningplus.function.welcome

import kotlin.jvm.internal.Lambda

import store.RealmWriteScope

/**
 * Stores [data] (milliseconds) as seconds in the user's birthday.
 */
class BirthdayUpdater(
    private val fragment: BirthdayFragment,
    private val data: Long?,
) : Lambda<Unit?>(1),
    Function1<RealmWriteScope, Unit?> {

    override fun invoke(scope: RealmWriteScope): Unit? =
        scope.findLatest(fragment.userInfo)?.run {
            birthday = data?.div(1000) ?: 0L
        }
}
