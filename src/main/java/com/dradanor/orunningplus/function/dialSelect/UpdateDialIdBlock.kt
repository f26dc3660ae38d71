/*
 * Write-block body that looks up the first ZdDialInfoModel. Only when one exists and findLatest
 * returns non-null is setDialId called on it; otherwise nothing changes and null is returned.
 */
package com.dradanor.orunningplus.function.dialSelect

import com.dradanor.db.model.ZdDialInfoModel
import io.realm.kotlin.ext.query
import store.RealmWriteScope

internal class UpdateDialIdBlock(private val dialId: Long) : Function1<RealmWriteScope, Unit?> {

    override fun invoke(realm: RealmWriteScope): Unit? {
        return (realm.query<ZdDialInfoModel>("TRUEPREDICATE").find().firstOrNull() as ZdDialInfoModel?)?.run {
            realm.findLatest(this)?.let {
                setDialId(this@UpdateDialIdBlock.dialId)
            }
        }
    }
}
