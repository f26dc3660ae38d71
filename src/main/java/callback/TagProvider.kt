package callback

/**
 * Marks an object kept as a view's tag.
 */
interface TagProvider
