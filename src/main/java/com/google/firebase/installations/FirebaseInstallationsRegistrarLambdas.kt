/*
 * a looks up the FirebaseApp in the container and returns the FirebaseInstallations for that app.
 */
package com.google.firebase.installations

import com.google.firebase.FirebaseApp
import com.google.firebase.components.ComponentContainer

/**
 * The installations component under the short name DispatchingCallback's component factory calls:
 * the installations of the container's app.
 */
object FirebaseInstallationsRegistrarLambdas {
    /**
     * The app is fetched at call time, so the container must already hold a FirebaseApp.
     */
    @JvmStatic
    fun a(container: ComponentContainer): FirebaseInstallations =
        FirebaseInstallations.getInstance(container.get(FirebaseApp::class.java))
}
