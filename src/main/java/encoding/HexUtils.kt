package encoding

/**
 * The hex and byte helpers, under this package's name.
 */
typealias HexUtils = codec.HexUtils
