// Part of the Realm replacement: a model's declared schema (yo.d is its short name).
package yo

typealias ClassSchema = io.realm.kotlin.internal.RealmClassImpl
typealias d = io.realm.kotlin.internal.RealmClassImpl
