/*
 * Turns one Firebase ComponentRegistrar into a list whose element type is left open.
 */
package components

import com.google.firebase.components.ComponentRegistrar

/**
 * Collects the components a registrar declares.
 */
interface RegistrarProcessor {
    fun collectComponents(componentRegistrar: ComponentRegistrar): List<*>
}
