/*
 * Keeps one module array per row. Callers move a to the next row and add bars through a(), then b
 * renders all rows scaled, in reverse order, so row 0 ends up at the bottom.
 */
package com.obvelio.fundo.dfu

/**
 * A PDF417 symbol being drawn: [height] rows of bars, each wide enough for [width] data codewords
 * plus the start pattern, both row indicators and the stop pattern. Rows are filled in turn.
 */
class s0_2(height: Int, width: Int) {
    /**
     * Width 2 gives (2 + 4) * 17 + 1 = 103 modules per row.
     */
    private val rows = Array(height) { Row((width + 4) * 17 + 1) }

    /** The row being filled; -1 before the first. */
    @JvmField
    var a: Int = -1

    /** The row being filled. */
    fun a(): Row = rows[a]

    /**
     * The symbol as modules, each bar [xScale] wide and each row [yScale] high, the first row at
     * the bottom.
     */
    fun b(xScale: Int, yScale: Int): Array<ByteArray> {
        val yMax = rows.size * yScale
        // Output row i reads source row (yMax - i - 1) / yScale. With 3 rows and yScale 2, i = 0
        // reads row 2 and i = 5 reads row 0.
        return Array(yMax) { i -> rows[(yMax - i - 1) / yScale].scaled(xScale) }
    }

    /** One row of modules, 1 for black, filled bar by bar from the left. */
    class Row(width: Int) {
        private val modules = ByteArray(width)
        private var location = 0

        /** Adds a bar of [width] modules. */
        fun addBar(black: Boolean, width: Int) {
            repeat(width) {
                // A bar that runs past the row's width throws ArrayIndexOutOfBoundsException.
                modules[location++] = if (black) 1 else 0
            }
        }

        /**
         * Each module is repeated scale times: scale 2 turns 1,0 into 1,1,0,0.
         */
        fun scaled(scale: Int): ByteArray = ByteArray(modules.size * scale) { modules[it / scale] }
    }
}
