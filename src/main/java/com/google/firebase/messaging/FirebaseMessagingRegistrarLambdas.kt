/*
 * Looks up the FirebaseApp registered in the component container and returns that app's
 * FirebaseMessaging instance.
 */
package com.google.firebase.messaging

import com.google.firebase.FirebaseApp
import com.google.firebase.components.ComponentContainer

/**
 * The messaging component under the short name DispatchingCallback's component factory calls:
 * the messaging of the container's app.
 */
object FirebaseMessagingRegistrarLambdas {
    /**
     * Static, so Java callers reach it without going through the object instance.
     */
    @JvmStatic
    fun a(container: ComponentContainer): FirebaseMessaging =
        FirebaseMessaging.getInstance(container.get(FirebaseApp::class.java))
}
