/*
 * Forwards each frame to the link on the caller's thread, with nothing buffered or reordered here,
 * so frames go out in the order enqueue is called.
 */
package queue;

import com.valbelia.bluetooth.KCTBluetoothManager;

/**
 * App-to-device frames (BleWriteTask type 0, the MRD commands) in send order: each goes to the watch through the
 * Fundo SDK's link (KCTBluetoothManager.sendCommand_a2d), which drops it while no watch is connected.
 */
public final class AToDQueue {
    private final KCTBluetoothManager link;

    public AToDQueue(KCTBluetoothManager link) {
        this.link = link;
    }

    public void enqueue(byte[] data) {
        link.sendCommand_a2d(data);
    }
}
