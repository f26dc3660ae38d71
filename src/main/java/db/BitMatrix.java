/*
 * Holds a bit grid packed into ints, and each row starts on a fresh int, so one row's words never
 * hold bits of the next. Bit x of row y lives in word y*rowSize + x/32, at bit position x mod 32.
 */
package db;

/**
 * A width by height grid of bits, 32 to an int, row after row.
 */
public final class BitMatrix {
    public final int width;
    public final int height;
    public final int rowSize;
    public final int[] bits;

    public BitMatrix(int width, int height) {
        if (width < 1 || height < 1) {
            throw new IllegalArgumentException("Both dimensions must be greater than 0");
        }
        this.width = width;
        this.height = height;
        // Rounds up: width 33 needs (33+31)/32 = 2 ints per row, while width 32 needs 1.
        this.rowSize = (width + 31) / 32;
        this.bits = new int[rowSize * height];
    }

    /** Sets the bit at column x of row y. */
    public void set(int x, int y) {
        // x and y must lie inside the grid; only the array's own bounds are checked here.
        bits[y * rowSize + x / 32] |= 1 << (x & 31);
    }

    /** Sets every bit of the width by height region whose top left corner is left, top. */
    public void setRegion(int left, int top, int width, int height) {
        if (top < 0 || left < 0) {
            throw new IllegalArgumentException("Left and top must be nonnegative");
        }
        if (height < 1 || width < 1) {
            throw new IllegalArgumentException("Height and width must be at least 1");
        }
        // Here width and height are the region's own size; this.width and this.height are the
        // matrix's.
        int right = left + width;
        int bottom = top + height;
        // right and bottom are exclusive, so a region that ends exactly at the edge, where left +
        // width equals this.width, is accepted.
        if (bottom > this.height || right > this.width) {
            throw new IllegalArgumentException("The region must fit inside the matrix");
        }
        for (int y = top; y < bottom; y++) {
            int offset = y * rowSize;
            for (int x = left; x < right; x++) {
                bits[offset + x / 32] |= 1 << (x & 31);
            }
        }
    }
}
