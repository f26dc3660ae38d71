/*
 * Realm write block that copies the held QuickReplyModel into the database and returns the managed
 * copy.
 */
package com.dradanor.orunningplus.function.quickReply

import com.dradanor.db.model.QuickReplyModel
import io.realm.kotlin.MutableRealm

internal class QuickReplyCopyLambda : Function1<MutableRealm, QuickReplyModel> {

    private var model: QuickReplyModel? = null
    constructor(model: QuickReplyModel?){
        this.model = model
    }

    /**
     * model must be non-null at call time, or !! throws.
     */
    override fun invoke(realm: MutableRealm)= realm.copyToRealm(model!!)
}
