package app.dfu;

import android.bluetooth.BluetoothDevice;

import java.io.File;

/**
 * Input to DfuStarter: the file to send and the target device.
 */
public final class FileDevice {
    public final File file;
    public final BluetoothDevice device;

    public FileDevice(File file2, BluetoothDevice device2) {
        this.file = file2;
        this.device = device2;
    }
}
