/*
 * Realm write block that replaces a stored quick reply. It deletes every record whose name matches
 * quickReplyModel's name, then copies model in and returns the managed copy.
 */
package com.dradanor.orunningplus.function.quickReply

import com.dradanor.db.model.QuickReplyModel
import io.realm.kotlin.MutableRealm

internal class QuickReplyReplaceLambda(
    private var quickReplyModel: QuickReplyModel?,
    private var model: QuickReplyModel
) :
    Function1<MutableRealm, QuickReplyModel> {
    override fun invoke(realm: MutableRealm): QuickReplyModel {
        // quickReplyModel must be non-null. Deleting first keeps a new entry with the same name
        // from being deleted along with the old one.
        realm.delete(realm.query(QuickReplyModel::class, "name == $0", quickReplyModel!!.name).find())
        return realm.copyToRealm(model)
    }
}
