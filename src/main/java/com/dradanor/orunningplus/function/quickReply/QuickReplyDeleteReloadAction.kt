package com.dradanor.orunningplus.function.quickReply

import com.dradanor.db.model.QuickReplyModel
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query

/**
 * Deletes the quick reply matching [model] and reloads the remaining quick replies
 * into [QuickReplyActivity.quickReplies].
 */
class QuickReplyDeleteReloadAction(
    private val model: QuickReplyModel,
    private val activity: QuickReplyActivity
) : (MutableRealm) -> Unit {
    /**
     * Every stored entry with this name is deleted, then the activity's list is replaced by a
     * fresh query. The new list is a separate object from the one the adapter holds.
     */
    override fun invoke(realm: MutableRealm) {
        realm.delete(realm.query<QuickReplyModel>("name == $0", model.name).find())
        activity.quickReplies = realm.query<QuickReplyModel>().find().toMutableList()
    }
}
