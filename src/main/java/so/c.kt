package so

/**
 * The receiver of a Realm write block, under the short name some callers use.
 */
typealias c = io.realm.kotlin.MutableRealm
