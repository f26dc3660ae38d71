/*
 * Builds the sessions registrar by reflection on first use, then answers every factory call by
 * indexing its component list, so a to f map to positions 0 to 5.
 */
package com.google.firebase.sessions

import com.google.firebase.components.Component
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentRegistrar

/**
 * The sessions components under the short names DispatchingCallback's component factories call.
 * Their classes are internal to the sessions SDK, so each runs the factory of the SDK's own
 * registrar, in the order the registrar lists them.
 */
object FirebaseSessionsRegistrarLambdas {
    /**
     * Kotlin's default lazy is synchronized, so the registrar is built once even if factories run
     * on several threads. If building fails, the error is thrown from this first access.
     */
    private val components: List<Component<*>> by lazy {
        // The registrar class is internal to the SDK; it is made the way ComponentDiscovery does.
        (Class.forName("com.google.firebase.sessions.FirebaseSessionsRegistrar").getDeclaredConstructor()
            .newInstance() as ComponentRegistrar).components
    }

    /**
     * The !! turns a null from a factory into a NullPointerException. An index past the list's end
     * throws IndexOutOfBoundsException.
     */
    private fun create(index: Int, container: ComponentContainer): Any = components[index].factory.create(container)!!

    /**
     * Each letter stands for a fixed position, so a change in the registrar's order changes what
     * these return.
     */
    @JvmStatic
    fun a(container: ComponentContainer): Any = create(0, container)

    @JvmStatic
    fun b(container: ComponentContainer): Any = create(1, container)

    @JvmStatic
    fun c(container: ComponentContainer): Any = create(2, container)

    @JvmStatic
    fun d(container: ComponentContainer): Any = create(3, container)

    @JvmStatic
    fun e(container: ComponentContainer): Any = create(4, container)

    @JvmStatic
    fun f(container: ComponentContainer): Any = create(5, container)
}
