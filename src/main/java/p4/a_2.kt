package p4

/**
 * The datatransport client metrics under their short name.
 */
class a_2
