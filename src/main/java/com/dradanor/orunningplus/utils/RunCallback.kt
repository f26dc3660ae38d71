/*
 * A single no-argument action that Kotlin and Java code can hand around and run later.
 */
package com.dradanor.orunningplus.utils

/**
 * A callback that is run without arguments.
 */
interface RunCallback {
    fun run()
}
