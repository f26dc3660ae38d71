package protocol

/**
 * The user data the pointer watch holds, as the four bytes it reports.
 */
data class WatchUserInfo(val first: Byte, val second: Byte, val third: Byte, val fourth: Byte)
