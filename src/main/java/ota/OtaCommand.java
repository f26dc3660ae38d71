/*
 * Lists upgrade protocol commands with their int codes. Each acknowledgement code is its command's
 * code with bit 0x80 set, so START 0x01 pairs with START_ACK 0x81.
 */
package ota;

public enum OtaCommand {
    OTA_CMD_NULL(0x00),

    OTA_CMD_START(0x01),
    OTA_CMD_HEAD_SYNC(0x02),
    OTA_CMD_DATA_SYNC(0x03),
    OTA_CMD_END(0x04),
    OTA_CMD_ABORT(0x05),

    OTA_CMD_START_ACK(0x81),
    OTA_CMD_HEAD_SYNC_ACK(0x82),
    OTA_CMD_DATA_SYNC_ACK(0x83),
    OTA_CMD_END_ACK(0x84),
    OTA_CMD_ABORT_ACK(0x85),

    OTA_CMD_OTHER_ERROR_ACK(0xA0),

    LOG_CMD_RAM_SYNC_CMD(0xF1);

    public final int value;

    OtaCommand(int value) {
        this.value = value;
    }
}
