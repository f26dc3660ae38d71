package od

/**
 * Made by one of DependencyProvider's unused entries (dataProvider A, B or C); no line reads a
 * member of it.
 */
class b
