/*
 * Marker interface extending ManagedObject; BaseRealmObject implements it.
 */
package app.realm

import fp.ManagedObject

interface ManagedRealmObject : ManagedObject
