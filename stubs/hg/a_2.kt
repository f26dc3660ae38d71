// Part of the Realm replacement: the value transports of the generated accessors (short names).
package hg

typealias a_2 = util.a_2
