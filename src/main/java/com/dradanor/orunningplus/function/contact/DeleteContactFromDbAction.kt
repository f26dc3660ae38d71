/*
 * Deletes each stored contact whose name and phone both equal the given model's, in the current
 * write, then logs the activity's list. A null model passes null for both query arguments.
 */
package com.dradanor.orunningplus.function.contact

import com.dradanor.db.model.ContactModel
import common.AppUtils
import io.realm.kotlin.MutableRealm

/** Write action passed to writeBlocking - deletes a specific contact from DB */
class DeleteContactFromDbAction(
    private val model: ContactModel?,
    private val activity: ContactActivity
) : (MutableRealm) -> Unit {
    override fun invoke(scope: MutableRealm) {
        val query = scope.query(
            ContactModel::class,
            "contactName == $0 AND contactPhone == $1",
            model?.contactName, model?.contactPhone
        )
        scope.delete(query)
        AppUtils.log("删除指定联系人item后，列表数据：", activity.contactList)
    }
}
