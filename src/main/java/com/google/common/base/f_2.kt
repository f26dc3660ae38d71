/*
 * b is always UTF-8, whatever the platform's default charset.
 */
package com.google.common.base

import java.nio.charset.Charset

/**
 * The charset that text is encoded in before it is sent.
 */
object f_2 {
    @JvmField
    val b: Charset = Charsets.UTF_8
}
