/*
 * The table is read by reflection once, when the object loads; n draws each run of equal bits as
 * one bar of the run's width.
 */
package wp

import com.obvelio.fundo.dfu.s0_2

/**
 * The PDF417 bar patterns: the codeword table of zxing's encoder and the drawing of one pattern
 * into a row.
 */
object i0_2 {
    /** The bar pattern of each codeword, one table per row cluster (zxing keeps it private). */
    @JvmField
    val k: Array<IntArray> =
        Class.forName("com.google.zxing.pdf417.encoder.PDF417").getDeclaredField("CODEWORD_TABLE")
            .apply { isAccessible = true }
            .get(null) as Array<IntArray>

    /** Draws the [len] low bits of [pattern], highest first, as bars into [row]. */
    @JvmStatic
    fun n(pattern: Int, len: Int, row: s0_2.Row) {
        // map starts at the highest of the len bits and moves right; e.g. pattern 0b11001 with len
        // 5 draws black 2, white 2, black 1.
        var map = 1 shl len - 1
        var last = pattern and map != 0
        var width = 0
        for (i in 0 until len) {
            val black = pattern and map != 0
            if (last == black) {
                width++
            } else {
                row.addBar(last, width)
                last = black
                width = 1
            }
            map = map shr 1
        }
        // The final run ends with no change after it, so it is drawn here.
        row.addBar(last, width)
    }
}
