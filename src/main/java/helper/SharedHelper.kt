package helper

/**
 * A shared helper that CommonUtils keeps as a static; kind tells which one it is.
 */
class SharedHelper(@JvmField val kind: Int)
