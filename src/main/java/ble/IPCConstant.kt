/*
 * Global mutable fields with no locking, so every upgrade step and reply handler reads and changes
 * the same values. Because this is a Kotlin object, the fields live as long as the process and
 * keep their last values from one upgrade to the next unless code resets them.
 */
package ble

/**
 * The shared state of the PixArt firmware upgrade ("PXI"): the watch it runs on and the flags and
 * counters its steps (app.dispatch3.RunnableTask) and the watch's replies set and read.
 */
object IPCConstant {
    /** The address of the watch being upgraded (UI_CMD_RECONNECT connects it again). */
    @JvmField var address: String = ""

    @JvmField var cancelled: Boolean = false
    @JvmField var stopRequested: Boolean = false
    @JvmField var inProgress: Boolean = false

    /** Set when the watch supports the object based transfer. */
    @JvmField var newProtocol: Boolean = false
    @JvmField var specCheckStatus: Byte = 0

    @JvmField var objectIndex: Int = 0
    @JvmField var maxObjectSize: Int = 0
    /**
     * packetSize is a Short, so it cannot hold a size above 32767.
     */
    @JvmField var packetSize: Short = 0
    @JvmField var maxPacketsPerAck: Int = 0
    @JvmField var packetsPerAck: Int = 0

    @JvmField var objectCreated: Boolean = false
    @JvmField var ackReceived: Boolean = false
    @JvmField var upgradeAcked: Boolean = false
    @JvmField var upgradeResponded: Boolean = false
    @JvmField var upgradeSucceeded: Boolean = false

    /**
     * The three CRC values here and the received checksum are all kept as 16-bit shorts.
     */
    @JvmField var crcCurrent: Short = 0
    @JvmField var crcExpected: Short = 0
    @JvmField var crcCommitted: Short = 0
    @JvmField var receivedChecksum: Short = 0

    /** Status texts shown for the steps. */
    @JvmField var initMessage: String = ""
    @JvmField var eraseMessage: String = ""
    @JvmField var infoMessage: String = ""
}
