/*
 * Exposes GenderClickListener's mutable top property as a reflective reference.
 */
package app.metrics

import kotlin.reflect.KMutableProperty1

internal val TopPropertyReference: KMutableProperty1<GenderClickListener, Long>
    // ktlint-disable
    get() = GenderClickListener::top
