package database

/**
 * The app's open Realm as this package's callers name it; com.bumptech.glide.d.s is one.
 */
interface RealmHolder : so.d
