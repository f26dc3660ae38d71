package dfu.protocol;

/**
 * A DFU request to the watch: its opcode and its payload bytes.
 */
public abstract class DfuRequest {

    /**
     * The opcode, e.g. 0x0602 for START_DFU.
     */
    public abstract short m();

    /**
     * The payload sent after the opcode.
     */
    public abstract byte[] e();
}
