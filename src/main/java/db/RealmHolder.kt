package db

import io.realm.kotlin.Realm

/**
 * The app's open Realm (com.bumptech.glide.d.s). It is also every other name the callers give
 * that handle, so one value fits them all.
 */
interface RealmHolder : Realm, storage.RealmHolder, storage.Database, so.RealmHolder, so.d,
    app.realm.RealmHolder, app.database.RealmHolder, database.RealmHolder, database.RealmDatabase
