package cache

import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * Glide's disk cache choice for the circle today page.
 */
object DiskCachePolicy {
    /** Glide decides what to keep (its default). */
    @JvmField
    val DEFAULT_STRATEGY: DiskCacheStrategy = DiskCacheStrategy.AUTOMATIC
}
