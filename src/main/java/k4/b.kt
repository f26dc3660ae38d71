package k4

import java.net.URL

/**
 * One HTTP request of the datatransport backend: [a] the address, [b] the body, [c] the API key or
 * null.
 */
class b(@JvmField val a: URL, @JvmField val b: Any?, @JvmField val c: String?)
