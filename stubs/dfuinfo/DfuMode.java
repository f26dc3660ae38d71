// Stand-in for the DFU SDK's work mode entry (not served): one update mode a device in DFU mode supports.
package dfuinfo;

public final class DfuMode {
    public final int mode;

    public DfuMode(int mode) {
        this.mode = mode;
    }
}
