/*
 * Realm write block that renames a stored quick reply to the trimmed text currently in the edit
 * activity's input field.
 */
package com.dradanor.orunningplus.function.quickReply

import com.dradanor.db.model.QuickReplyModel
import io.realm.kotlin.MutableRealm

internal class QuickReplyUpdateLambda : (MutableRealm) -> Unit? {
    private var quickReplyModel: QuickReplyModel? = null
    private var activity: QuickReplyEditActivity? = null

    constructor(quickReplyModel: QuickReplyModel?, activity: QuickReplyEditActivity?) {
        this.quickReplyModel = quickReplyModel
        this.activity = activity
    }

    /**
     * findLatest fetches the writable version of the object inside this transaction. If the object
     * no longer exists, the result is null and nothing changes.
     */
    override fun invoke(realm: MutableRealm) = realm.findLatest(quickReplyModel!!)?.let {
        it.name = activity!!.mBind.inputText.text.toString().trim()
    }
}
