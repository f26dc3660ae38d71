package cache

import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * Glide's disk cache choice for the today cards.
 */
object CacheStrategy {
    /** Glide decides what to keep (its default). */
    @JvmField
    val DEFAULT: DiskCacheStrategy = DiskCacheStrategy.AUTOMATIC
}
