/*
 * Wraps one BluetoothDeviceSyncManager reference that is set at construction and never reassigned.
 */
package com.dradanor.orunningplus.manager;

public final class VeepooSessionHolder {
    public final BluetoothDeviceSyncManager session;

    public VeepooSessionHolder(BluetoothDeviceSyncManager session) {
        this.session = session;
    }
}
