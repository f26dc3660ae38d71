// Part of the Realm replacement: the sort order under the names the app imports.
package sorting

typealias SortOrder = io.realm.kotlin.query.Sort
typealias SortDirection = io.realm.kotlin.query.Sort
