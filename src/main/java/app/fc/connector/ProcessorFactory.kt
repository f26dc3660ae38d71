/*
 * Builds a Processor from the connector, its preferenceStore and the value of its lifecycleLazy.
 */
package app.fc.connector

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import processing.Processor
import transport.Transport

internal class ProcessorFactory(
    private val component: FcConnector
) : Lambda<Processor>(0), Function0<Processor> {

    /**
     * The lifecycleLazy value must be a Transport, or the cast throws.
     */
    override fun invoke(): Processor = Processor(
        component,
        component.preferenceStore,
        component.lifecycleLazy.value as Transport,
    )
}
