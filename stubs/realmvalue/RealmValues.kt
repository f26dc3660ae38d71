// Part of the Realm replacement: the value transports under the name this model imports.
package realmvalue

typealias RealmValues = util.RealmValues
