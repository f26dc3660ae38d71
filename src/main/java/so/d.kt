package so

/**
 * The app's open Realm under the short name some callers use; com.bumptech.glide.d.s is one.
 */
interface d
