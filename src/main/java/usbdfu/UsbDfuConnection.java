/*
 * Plain holder of two public ints that callers read and write directly, with no checks or locking.
 */
package usbdfu;

/**
 * The Realsil DFU SDK's USB connection under the name RunnableTask's merged timeout step (kind 9)
 * uses. Nothing in this app builds one.
 */
public final class UsbDfuConnection {
    /** The connection state (513 connecting). */
    public int state;
    public int pendingError;

    /** Reports [pendingError]; nothing is reported here. */
    public void handleError() {
    }
}
