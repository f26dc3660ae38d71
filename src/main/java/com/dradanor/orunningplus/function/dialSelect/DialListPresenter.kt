/*
 * Presenter that registers itself with its view and loads the ZdDialModel entries whose mac
 * matches the value from b.h(), dropping null results.
 */
package com.dradanor.orunningplus.function.dialSelect

import com.dradanor.db.model.ZdDialModel
import io.realm.kotlin.ext.query

class DialListPresenter constructor(mView: DialCustomView) {

    /**
     * The cast throws unless the view is a DialCustomActivity.
     */
    init {
        (mView as DialCustomActivity).setPresenter(this)
    }

    fun loadDialList(): List<ZdDialModel> {
        val mac = androidx.health.connect.client.records.b.h()

        return com.bumptech.glide.d.s.query<ZdDialModel>("mac == $0", mac).find().filterNotNull().toList()
    }
}
