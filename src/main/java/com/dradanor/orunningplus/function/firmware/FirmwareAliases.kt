package com.dradanor.orunningplus.function.firmware

/*
 * FirmwareUpdateActivity's name for the write block this package already has.
 */

/** A timed-out update: the device is no longer marked as in DFU. */
typealias ResetDeviceFieldsTransaction = ResetDeviceFirmwareFlag
