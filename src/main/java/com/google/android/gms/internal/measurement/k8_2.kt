/*
 * Flag a holds 0L and a() hands it back as Any, so callers must cast it to Long.
 */
package com.google.android.gms.internal.measurement

/**
 * The measurement flag group that [a] belongs to. No flag service is served here, so each flag
 * reads as its zero value.
 */
interface k8_2 : h8_2 {
    /** One measurement flag: [a] reads its value. */
    class Flag(private val value: Any) {
        fun a(): Any = value
    }

    companion object {
        @JvmField
        val a: Flag = Flag(0L)
    }
}
