/*
 * Marks a stored device as unbound inside a Realm write transaction, returning null without
 * writing when findLatest finds no live copy.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoModel
import io.realm.kotlin.MutableRealm

class DeviceUnbindWriter(
    private val device: DeviceInfoModel
) : (MutableRealm) -> Unit? {

    override fun invoke(scope: MutableRealm): Unit? {
        val findLatest = scope.findLatest(device)
        return findLatest?.let {
            it.isBound = false
        }
    }
}
