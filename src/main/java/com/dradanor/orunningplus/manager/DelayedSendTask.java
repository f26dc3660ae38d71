package com.dradanor.orunningplus.manager;

import java.util.TimerTask;

/**
 * Sends one stored payload through the manager when its timer fires, running on that timer's
 * thread.
 */
public final class DelayedSendTask extends TimerTask {
    // 0 sends the data as it is, any other value wraps it with buildPacket first
    public final int mode;
    public final BleDeviceManager sender;
    public final byte[] data;

    public DelayedSendTask(BleDeviceManager sender, byte[] data, int mode) {
        this.mode = mode;
        this.sender = sender;
        this.data = data;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                sender.sendBytes(data);
                return;
            default:
                // Wraps the payload with type byte 1 before sending.
                sender.sendBytes(BleDeviceManager.buildPacket((byte) 1, data));
                return;
        }
    }
}
