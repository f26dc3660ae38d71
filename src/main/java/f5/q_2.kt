package f5

import android.graphics.Bitmap

/**
 * A pool that bitmaps are taken from and given back to.
 */
interface q_2 {
    /** Gives a bitmap back. */
    fun b(bitmap: Bitmap)

    /** A bitmap of this size and config, cleared. */
    fun c(width: Int, height: Int, config: Bitmap.Config): Bitmap

    /** A bitmap of this size and config, its pixels as they are. */
    fun h(width: Int, height: Int, config: Bitmap.Config): Bitmap

    /** Frees memory at the given trim level. */
    fun D(level: Int)

    /** Frees all memory the pool holds. */
    fun J()
}
