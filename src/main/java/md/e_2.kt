package md

/**
 * Made by one of LazyServiceFactory's unused entries (index 10); no line reads a member of it.
 */
class e_2
