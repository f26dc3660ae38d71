package m4

/**
 * A datatransport transport context (backend and priority) under its short name.
 */
abstract class u_2
