package db

/**
 * The receiver of a Realm write block, under the name this package's callers use.
 */
typealias RealmWriteScope = io.realm.kotlin.MutableRealm
