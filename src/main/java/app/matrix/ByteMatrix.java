/*
 * Stores one byte array per row, so access is rows[y][x], where x picks the column and y the row;
 * only Java's array bounds check them.
 */
package app.matrix;

/**
 * A width by height grid of byte values (0 or 1 once set).
 */
public final class ByteMatrix {
    public final int width;
    public final int height;
    private final byte[][] rows;

    public ByteMatrix(int width, int height) {
        this.width = width;
        this.height = height;
        this.rows = new byte[height][width];
    }

    public byte get(int x, int y) {
        return rows[y][x];
    }

    public void set(int x, int y, boolean value) {
        rows[y][x] = (byte) (value ? 1 : 0);
    }
}
