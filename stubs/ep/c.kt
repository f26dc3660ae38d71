// Part of the Realm replacement: the kind of a model class (short name).
package ep

typealias c = io.realm.kotlin.schema.RealmClassKind
