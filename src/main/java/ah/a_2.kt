package ah

/**
 * Made by one of LazyServiceFactory's unused entries (index 23); no line reads a member of it.
 */
class a_2
