package z0

/**
 * A marker that the callback hub carries. Nothing of it is asked here.
 */
interface d
