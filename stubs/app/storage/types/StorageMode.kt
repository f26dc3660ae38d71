// Part of the Realm replacement: the kind of a model class, under the names these models import.
package app.storage.types

typealias StorageMode = io.realm.kotlin.schema.RealmClassKind
typealias ClassKind = io.realm.kotlin.schema.RealmClassKind
typealias c = io.realm.kotlin.schema.RealmClassKind
