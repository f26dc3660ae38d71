/*
 * Builds the analytics connector from a component container, using the container's app, context
 * and event subscriber.
 */
package com.google.firebase.analytics.connector.internal

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.connector.AnalyticsConnector
import com.google.firebase.analytics.connector.AnalyticsConnectorImpl
import com.google.firebase.components.ComponentContainer
import com.google.firebase.events.Subscriber

/**
 * The analytics connector component, made the way AnalyticsConnectorRegistrar makes it (its own
 * factory is not reachable from outside the registrar).
 */
object AnalyticsConnectorComponents {
    /**
     * All three dependencies are fetched from the container at call time and handed to
     * AnalyticsConnectorImpl.getInstance.
     */
    @JvmStatic
    fun `_lambda$getComponents$0`(container: ComponentContainer): AnalyticsConnector =
        AnalyticsConnectorImpl.getInstance(
            container.get(FirebaseApp::class.java),
            container.get(Context::class.java),
            container.get(Subscriber::class.java)
        )
}
