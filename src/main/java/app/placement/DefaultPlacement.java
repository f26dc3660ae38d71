/*
 * Holds the module grid as one flat array indexed row * numCols + col, and reads codewords as a
 * string of char values 0 to 255. placeCodeword maps one codeword's eight bits onto a fixed shape,
 * and setModule writes each bit, wrapping off-grid positions to the far side.
 */
package app.placement;

/**
 * The module grid a Data Matrix symbol's codewords are placed into: numRows by numCols modules,
 * each -1 until set to 0 or 1.
 */
public final class DefaultPlacement {
    public final int numCols;
    public final int numRows;
    public final String codewords;
    public final byte[] bits;

    public DefaultPlacement(int numCols, int numRows, String codewords) {
        this.numCols = numCols;
        this.numRows = numRows;
        this.codewords = codewords;
        this.bits = new byte[numCols * numRows];
        java.util.Arrays.fill(bits, (byte) -1);
    }

    /**
     * Sets the module at row, col to bit number bit (1 = most significant) of codeword pos;
     * positions outside the grid wrap around as the placement rules say.
     */
    public void setModule(int row, int col, int pos, int bit) {
        // A negative row wraps to the bottom and shifts the column by 4 - ((numRows + 4) % 8). For
        // 10 rows that shift is 4 - 6 = -2, and the column may then be negative, which the next
        // check handles.
        if (row < 0) {
            row += numRows;
            col += 4 - ((numRows + 4) % 8);
        }
        if (col < 0) {
            col += numCols;
            row += 4 - ((numCols + 4) % 8);
        }
        int codeword = codewords.charAt(pos);
        // bit 1 tests mask 1 << 7 = 128 and bit 8 tests 1, so the codeword is laid out most
        // significant bit first.
        bits[row * numCols + col] = (byte) ((codeword & (1 << (8 - bit))) != 0 ? 1 : 0);
    }

    /** Places codeword pos in the standard shape whose last module is at row, col. */
    public void placeCodeword(int row, int col, int pos) {
        // The eight modules form two rows of two above a row of three ending at row, col, in that
        // bit order.
        setModule(row - 2, col - 2, pos, 1);
        setModule(row - 2, col - 1, pos, 2);
        setModule(row - 1, col - 2, pos, 3);
        setModule(row - 1, col - 1, pos, 4);
        setModule(row - 1, col, pos, 5);
        setModule(row, col - 2, pos, 6);
        setModule(row, col - 1, pos, 7);
        setModule(row, col, pos, 8);
    }
}
