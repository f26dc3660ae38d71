/*
 * Resets a share-in-progress flag held in a Ref.BooleanRef, so the caller's own variable changes,
 * not a copy.
 */
package com.dradanor.orunningplus.function.weeklyNewspaper

import kotlin.jvm.internal.Ref

/**
 * Share of the weekly report: the flag that keeps a second tap from opening another share prompt.
 */
object WeeklyNewspaperShare {
    /** Lets the next tap share again. */
    @JvmStatic
    fun resetShareFlag(isShare: Ref.BooleanRef) {
        isShare.element = false
    }
}
