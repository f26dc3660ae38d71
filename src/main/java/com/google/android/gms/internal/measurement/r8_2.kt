/*
 * Flag b holds false and a() hands it back as Any, so callers must cast it to Boolean.
 */
package com.google.android.gms.internal.measurement

/**
 * The measurement flag group that [b] belongs to. No flag service is served here, so the flag
 * reads as its zero value.
 */
interface r8_2 {
    /** One measurement flag: [a] reads its value. */
    class Flag(private val value: Any) {
        fun a(): Any = value
    }

    companion object {
        @JvmField
        val b: Flag = Flag(false)
    }
}
