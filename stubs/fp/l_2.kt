// Part of the Realm replacement: the set type of the model classes (short name). Nothing is
// called on it; the callback hub only takes one in a constructor.
package fp

interface l_2
