package p8

import java.io.File

/**
 * A Crashlytics report handed to the transport: [b] its session id, [c] its file.
 */
class a_2(@JvmField val b: String?, @JvmField val c: File)
