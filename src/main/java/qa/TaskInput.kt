package qa

/**
 * The value a continuation receives; it is only checked for its type.
 */
interface TaskInput
