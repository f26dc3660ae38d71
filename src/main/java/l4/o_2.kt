package l4

import java.io.Reader

/**
 * The backend's log response under its short name; [a] is the wait before the next request in
 * milliseconds.
 */
class o_2(@JvmField val a: Long) {
    companion object {
        /** Reads a response: nothing is read here, so the wait is 0. */
        @JvmStatic
        fun a(reader: Reader): o_2 = o_2(0L)
    }
}
