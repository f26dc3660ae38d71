package imagecache

import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * Glide's disk cache choice for the sport list.
 */
object ImageCacheStrategy {
    /** Glide decides what to keep (its default). */
    @JvmField
    val DEFAULT: DiskCacheStrategy = DiskCacheStrategy.AUTOMATIC
}
