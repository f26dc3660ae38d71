/*
 * Defines named result codes for an upgrade, each holding an int value. OtaDfuErrorHandler passes
 * the value of OTA_UNKNOWN or OTA_ACK_OTHER_ERROR into an FcDfuException, and OtaPacketWriter
 * starts its result as OTA_UPGRADE_ING.
 */
package ota;

public enum OtaAckCode {
    OTA_ACK_OK(0x00),
    OTA_ACK_CMD_INVAILD(0x01),
    OTA_ACK_OFFSET_ERROR(0x02),
    OTA_ACK_CRC_ERROR(0x03),
    OTA_ACK_LENGTH_ERROR(0x04),
    OTA_ACK_TAG_ERROR(0x05),
    OTA_ACK_PROJECT_ERROR(0x06),
    OTA_ACK_PROTOCOL_VERSION_ERROR(0x07),
    OTA_ACK_FILE_ITEM_ERROR(0x08),
    OTA_ACK_FILE_TYPE_ERROR(0x09),
    OTA_ACK_PACK_TYPE_ERROR(0x0A),
    OTA_ACK_FILE_SIZE_ERROR(0x0B),
    OTA_ACK_FILE_OFFSET_ERROR(0x0C),
    OTA_ACK_FILE_ADDR_ERROR(0x0D),
    OTA_ACK_FILE_NAME_ERROR(0x0E),
    OTA_ACK_FILE_ITEM_LEN_ERROR(0x0F),

    OTA_UNKNOWN(0x11),
    OTA_ACK_TIMEOUT_ERROR(0x14),

    OTA_ACK_LOW_BATTERY_ERROR(0x15),
    OTA_ACK_PACKAGE_RESEND(0x16),

    OTA_ACK_OTHER_ERROR(0x80),

    /**
     * Values 997 to 999 and -1 lie outside 0x00 to 0xFF, where all the other codes fall.
     */
    OTA_UPGRADE_CANCEL(997),
    OTA_UPGRADE_ING(998),
    OTA_UPGRADE_SUCCESS(999),

    OTA_UPGRADE_NONE(-1);

    public int value;

    OtaAckCode(int value) {
        this.value = value;
    }
}
