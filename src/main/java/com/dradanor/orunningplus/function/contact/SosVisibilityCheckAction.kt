package com.dradanor.orunningplus.function.contact

import io.realm.kotlin.MutableRealm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/** Checks whether an SOS contact exists and updates the SOS view on the main thread */
class SosVisibilityCheckAction(private val activity: ContactActivity) : (MutableRealm) -> Any {
    override fun invoke(scope: MutableRealm): Any {
        // A contact counts as SOS only when firstName is non-empty; view changes are launched on
        // the main thread.
        val hasTrueSosContact = activity.contactList.any { it.firstName != "" }
        return GlobalScope.launch(Dispatchers.Main) {
            contactSosVisibilityTask(activity, hasTrueSosContact)()
        }
    }
}
