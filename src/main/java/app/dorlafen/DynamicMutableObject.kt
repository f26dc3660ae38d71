/*
 * Dynamic mutable Realm object whose reference storage comes wholly from BaseRealmObject.
 */
package app.dorlafen

import io.realm.kotlin.dynamic.DynamicMutableRealmObject

class DynamicMutableObject() : BaseRealmObject(), DynamicMutableRealmObject
