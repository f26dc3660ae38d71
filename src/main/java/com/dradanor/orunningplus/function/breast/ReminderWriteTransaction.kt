/*
 * A Realm write block that, when invoked, builds a SaveDetectionRecordAction for the activity and
 * runs it on the write scope.
 */
package com.dradanor.orunningplus.function.breast

import database.RealmWriteScope

/**
 * Stores the breast check reminder set on the screen (see SaveDetectionRecordAction, which Java
 * callers cannot build).
 */
class ReminderWriteTransaction(private val activity: BreastDetectionActivity) : (RealmWriteScope) -> Unit? {
    override fun invoke(realm: RealmWriteScope): Unit? = SaveDetectionRecordAction(activity)(realm)
}
