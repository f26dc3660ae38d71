package hh

/**
 * Made by one of LazyServiceFactory's unused entries (index 24); no line reads a member of it.
 */
class a_2
