/*
 * Creates a DelayedTask from the connector and its preferenceStore, with 0 as the third argument.
 */
package app.fc.connector

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import task.DelayedTask

internal class QueueFactory(
    private val component: FcConnector,
) : Lambda<DelayedTask>(0), Function0<DelayedTask> {

    override fun invoke(): DelayedTask = DelayedTask(
        component,
        component.preferenceStore,
        0,
    )
}
