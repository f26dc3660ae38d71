package com.dradanor.orunningplus.function.welcome

import kotlin.jvm.internal.Lambda

import store.RealmWriteScope

/**
 * Stores the fragment's gender selection in the user's profile.
 */
class GenderUpdater(
    private val fragment: GenderFragment,
) : Lambda<Unit?>(1),
    Function1<RealmWriteScope, Unit?> {

    override fun invoke(scope: RealmWriteScope): Unit? =
        scope.findLatest(fragment.userInfo)?.run {
            // Nothing is written when the user record has no latest copy in this scope.
            gender = fragment.gender
        }
}
