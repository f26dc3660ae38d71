// Part of the Realm replacement: the sort order under the name the app imports.
package query

typealias SortOrder = io.realm.kotlin.query.Sort
