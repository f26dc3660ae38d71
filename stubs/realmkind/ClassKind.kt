// Part of the Realm replacement: the kind of a model class.
package realmkind

typealias ClassKind = io.realm.kotlin.schema.RealmClassKind
