/*
 * Inside a Realm write, checks whether any listed contact has a non-empty firstName, the SOS mark,
 * then launches SosVisibilityUpdateAction on the main dispatcher with that result and returns the
 * Job.
 */
package com.dradanor.orunningplus.function.contact

import io.realm.kotlin.MutableRealm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/** After writing, checks for SOS contact and updates visibility */
class SosVisibilityRefreshAction(private val activity: ContactActivity) : (MutableRealm) -> Any {
    override fun invoke(scope: MutableRealm): Any {
        val hasTrueSosContact = activity.contactList.any { it.firstName != "" }
        return GlobalScope.launch(Dispatchers.Main) {
            SosVisibilityUpdateAction(activity, hasTrueSosContact)()
        }
    }
}
