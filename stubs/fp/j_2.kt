// Part of the Realm replacement: the map type of the model classes (short name). Nothing is
// called on it; the callback hub only takes one in a constructor.
package fp

interface j_2
