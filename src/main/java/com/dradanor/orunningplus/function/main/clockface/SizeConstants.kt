package com.dradanor.orunningplus.function.main.clockface

/**
 * Sizes of the watch face page, in dp.
 */
object SizeConstants {
    /** Screens wider than this show the dial list in two columns. */
    const val size367 = 367f
}
