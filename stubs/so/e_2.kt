// Part of the Realm replacement: the update policy under its short name.
package so

typealias e_2 = io.realm.kotlin.UpdatePolicy
