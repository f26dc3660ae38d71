package k4

import java.net.URL

/**
 * The answer to one HTTP request of the datatransport backend: [a] the status code, [b] the
 * redirect address or null, [c] the wait before the next request in milliseconds.
 */
class c(@JvmField val a: Int, @JvmField val b: URL?, @JvmField val c: Long)
