/*
 * Holds the firmware update activity so a CheckDialog can reach the activity's checkDialog field.
 */
package com.dradanor.orunningplus.function.firmware;

public final class FirmwareUpdateRef {
    public final FirmwareUpdateActivity activity;

    public FirmwareUpdateRef(FirmwareUpdateActivity firmwareUpdateActivity) {
        this.activity = firmwareUpdateActivity;
    }
}
