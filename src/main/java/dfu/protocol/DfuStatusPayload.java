package dfu.protocol;

/**
 * Mutable pair of a status byte and a raw payload array, stored as given without checks.
 */
public final class DfuStatusPayload {
    public byte status;
    public byte[] payload;

    public DfuStatusPayload(byte status, byte[] payload) {
        this.status = status;
        this.payload = payload;
    }
}
