// Part of the Realm replacement: the sort order under the names the app imports (b is the short name).
package dp

typealias Sort = io.realm.kotlin.query.Sort
typealias b = io.realm.kotlin.query.Sort
