/*
 * Final fields, but the array is stored as passed and not copied, so writes made to it elsewhere
 * show through.
 */
package app.bytes;

/**
 * A byte buffer's backing array with the offset and limit it is read within.
 */
public final class SafeArray {
    public final byte[] data;
    public final int offset;
    public final int limit;

    /**
     * offset and limit are stored without checks against the array's length.
     */
    public SafeArray(byte[] data, int offset, int limit) {
        this.data = data;
        this.offset = offset;
        this.limit = limit;
    }
}
