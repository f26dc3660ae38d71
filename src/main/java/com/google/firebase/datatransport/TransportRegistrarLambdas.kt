/*
 * Each public function first initializes the transport runtime with the container's Context, then
 * asks the runtime for a TransportFactory tied to one destination.
 */
package com.google.firebase.datatransport

import android.content.Context
import com.google.android.datatransport.TransportFactory
import com.google.android.datatransport.cct.CCTDestination
import com.google.android.datatransport.runtime.TransportRuntime
import com.google.firebase.components.ComponentContainer

/**
 * The transport factories Firebase's datatransport registrar makes, under the short names
 * DispatchingCallback's component factories call: [a] and [b] send to the legacy backend, [c] to
 * the current one.
 */
object TransportRegistrarLambdas {
    @JvmStatic
    fun a(container: ComponentContainer): TransportFactory = factory(container, CCTDestination.LEGACY_INSTANCE)

    /**
     * Same as a; both give factories for the legacy destination.
     */
    @JvmStatic
    fun b(container: ComponentContainer): TransportFactory = factory(container, CCTDestination.LEGACY_INSTANCE)

    @JvmStatic
    fun c(container: ComponentContainer): TransportFactory = factory(container, CCTDestination.INSTANCE)

    private fun factory(container: ComponentContainer, destination: CCTDestination): TransportFactory {
        // Runs on every call and before getInstance, which needs the runtime initialized first.
        TransportRuntime.initialize(container.get(Context::class.java))
        return TransportRuntime.getInstance().newFactory(destination)
    }
}
